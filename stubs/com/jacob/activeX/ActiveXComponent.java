// Stand-in for JACOB's ActiveXComponent: starts Application for the ProgIDs in progids.
package com.jacob.activeX;

import com.jacob.com.Dispatch;
import java.util.List;

public class ActiveXComponent extends Dispatch
{
    public ActiveXComponent(String progId)
    {
        super(new Application());
        // Here a ProgID starts only if it is listed in progids, not according to the registry.
        if (!List.of(System.getProperty("progids", "PowerPoint.Application,KWPP.Application").split(","))
                .contains(progId))
        {
            throw new RuntimeException("Can't start " + progId);
        }
    }

    public Dispatch getProperty(String name)
    {
        return get(this, name);
    }

    public Dispatch invoke(String name)
    {
        return call(this, name);
    }
}
