// Stand-in for PowerPoint and WPS Presentation: Apache POI reads and draws slides.
package com.jacob.activeX;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import org.apache.poi.sl.usermodel.*;

public class Application
{
    public Presentations Presentations()
    {
        return new Presentations();
    }

    /**
     * Quit does nothing here, whereas PowerPoint's Quit closes the application.
     */
    public void Quit()
    {
    }

    public static class Presentations
    {
        /**
         * Unlike PowerPoint, this stub ignores the untitled and withWindow arguments.
         */
        public Presentation Open(String fileName, boolean readOnly, boolean untitled, boolean withWindow)
                throws IOException
        {
            return new Presentation(SlideShowFactory.create(new File(fileName), null, readOnly));
        }
    }

    public static class Presentation
    {
        private final SlideShow<?, ?> show;

        Presentation(SlideShow<?, ?> show)
        {
            this.show = show;
        }

        public Slides Slides()
        {
            return new Slides();
        }

        public Slide Slides(int index)
        {
            return new Slide(index - 1);
        }

        public void Close() throws IOException
        {
            show.close();
        }

        public class Slides
        {
            public int Count()
            {
                return show.getSlides().size();
            }
        }

        public class Slide
        {
            private final int index;

            Slide(int index)
            {
                this.index = index;
            }

            public void Export(String fileName, String filterName) throws IOException
            {
                Dimension size = show.getPageSize();
                BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setPaint(Color.WHITE);
                graphics.fill(new Rectangle(size));
                show.getSlides().get(index).draw(graphics);
                ImageIO.write(image, filterName, new File(fileName));
            }
        }
    }
}
