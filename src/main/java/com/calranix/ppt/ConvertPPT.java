/*
 * Exports each slide of a presentation file to a numbered JPEG through COM automation using JACOB,
 * trying the PowerPoint ProgID first and, if that throws, a second ProgID. The four static fields
 * hold the COM objects that convertFun opens, and initData releases them. main calls initData
 * after each failure and again in finally. Progress is reported on stdout as prefixed lines such
 * as num_, process_, error_ and time_.
 */
package com.calranix.ppt;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComThread;
import com.jacob.com.Dispatch;

public class ConvertPPT
{

    // ppt对象
    private static ActiveXComponent ppt = null;
    // 演示文稿
    private static Dispatch presentations = null;
    // 演示文稿对象
    private static Dispatch presentation = null;
    // 幻灯片对象
    private static Dispatch slides = null;

    /**
     * Releases child objects before their parents and closes the presentation before quitting the
     * application. Each field is nulled after release, so repeated calls do nothing.
     */
    public static void initData()
    {

        if (slides != null)
        {
            slides.safeRelease();
            slides = null;
        }
        if (presentation != null)
        {
            Dispatch.call(presentation, "Close");
            presentation.safeRelease();
            presentation = null;
        }
        if (presentations != null)
        {
            presentations.safeRelease();
            presentations = null;
        }
        if (ppt != null)
        {
            ppt.invoke("Quit");
            ppt.safeRelease();
            ppt = null;
        }

    }

    public static void convertFun(String type, String pptPath, String imgPath)
    {
        // // 启动并打开ppt
        ppt = new ActiveXComponent(type);
        presentations = ppt.getProperty("Presentations").toDispatch();
        // // 得到所有的slide对象
        presentation = Dispatch.call(presentations, "open", new Object[] { pptPath, true, false, false }).toDispatch();
        slides = Dispatch.get(presentation, "Slides").getDispatch();
        int slidePages = Dispatch.get(slides, "Count").getInt();// 总页数
        System.out.println("num_" + slidePages);
        // // 把幻灯片中的图片均导出为jpg的图片文件
        for (int i = 0; i < slidePages; i++)
        {
            // The Slides collection is 1-based, so i+1 is used here, while the file name below
            // uses the 0-based i; imgPath "out/" gives out/0.jpg for the first slide.
            Dispatch slide = Dispatch.call(presentation, "Slides", new Object[] { Integer.valueOf(i + 1) })
                    .toDispatch();
            Dispatch.call(slide, "Export", new Object[] { imgPath + i + ".jpg", "jpg" });
            // This equals (i+1)/slidePages, a fraction rather than a percentage: slide 2 of 4
            // prints about process_0.5.
            System.out.println("process_" + (i + 1) * 0.01 / slidePages * 100);
        }
    }

    public static void main(String[] args)
    {
        // Any argument count other than two (presentation path, image path prefix) exits without
        // output.
        if (args.length != 2)
        {
            return;
        }
        System.out.println(args[0]);
        System.out.println(args[1]);
        System.out.println("msg_open ppt application");
        long start = System.currentTimeMillis();
        // Sets up a single-threaded apartment before any COM call; it is paired with the Release
        // below.
        ComThread.InitSTA();
        try
        {
            convertFun("PowerPoint.Application", args[0], args[1]);
        } catch (Exception e)
        {
            // PowerPoint not available, fall back to the WPS presentation application
            initData();
            try
            {
                convertFun("KWPP.Application", args[0], args[1]);
            } catch (Exception te)
            {
                initData();
                System.out.println("error_" + te.getMessage());
                // The exception leaves main after the finally block runs.
                throw te;
            }
        } finally
        {
            initData();
            System.out.println("msg_close ppt application");
            long end = System.currentTimeMillis();
            System.out.println("time_" + (end - start) + "ms.");
        }
        ComThread.Release();
    }
}
