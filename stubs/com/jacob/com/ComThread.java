// Stand-in for JACOB's ComThread: there is no COM apartment off Windows, so both calls do nothing.
package com.jacob.com;

public class ComThread
{
    public static void InitSTA()
    {
    }

    public static void Release()
    {
    }
}
