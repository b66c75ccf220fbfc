// Stand-in for JACOB's Dispatch and Variant: calls members of a Java object by name.
package com.jacob.com;

import java.lang.reflect.Method;

public class Dispatch
{
    private final Object target;

    public Dispatch(Object target)
    {
        this.target = target;
    }

    /**
     * Members are found by reflection on name, ignoring case, and argument count, not through COM.
     */
    public static Dispatch call(Dispatch dispatch, String name, Object... args)
    {
        for (Method method : dispatch.target.getClass().getMethods())
        {
            if (method.getName().equalsIgnoreCase(name) && method.getParameterCount() == args.length)
            {
                try
                {
                    return new Dispatch(method.invoke(dispatch.target, args));
                } catch (ReflectiveOperationException e)
                {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
        throw new RuntimeException("Unknown member " + name);
    }

    public static Dispatch get(Dispatch dispatch, String name)
    {
        return call(dispatch, name);
    }

    public Dispatch toDispatch()
    {
        return this;
    }

    public Dispatch getDispatch()
    {
        return this;
    }

    public int getInt()
    {
        return (Integer) target;
    }

    public void safeRelease()
    {
    }
}
