/*
 * Builds small decks with Apache POI in a temporary folder, runs ConvertPPT.main on them and
 * checks the folder's contents afterwards. The expected output is one JPEG per slide, named by the
 * second argument plus a zero-based index. The same output is expected when only the
 * KWPP.Application ProgID is accepted. A missing deck is expected to throw a RuntimeException, and
 * a single argument to write nothing.
 */
package com.calranix.ppt;

import static org.junit.Assert.assertEquals;

import java.io.FileOutputStream;
import java.util.Set;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConvertPPTTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String deck(int slides) throws Exception
    {
        // The deck sits in the same folder as the output, so every assertFiles call must also list
        // deck.pptx.
        String path = folder.getRoot() + "/deck.pptx";
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(path))
        {
            for (int i = 0; i < slides; i++)
            {
                show.createSlide().createTextBox().setText("Slide " + i);
            }
            show.write(out);
        }
        return path;
    }

    private void assertFiles(String... names)
    {
        // Compared as sets, so the order from list() does not matter; Set.of throws if names holds
        // a duplicate.
        assertEquals(Set.of(names), Set.of(folder.getRoot().list()));
    }

    @Test
    public void exportsOneJpegPerSlide() throws Exception
    {
        ConvertPPT.main(new String[] { deck(3), folder.getRoot() + "/s" });
        assertFiles("deck.pptx", "s0.jpg", "s1.jpg", "s2.jpg");
    }

    @Test
    public void fallsBackToWps() throws Exception
    {
        // With progids limited to KWPP.Application, the stubbed ActiveXComponent refuses
        // PowerPoint.Application.
        System.setProperty("progids", "KWPP.Application");
        ConvertPPT.main(new String[] { deck(1), folder.getRoot() + "/s" });
        System.clearProperty("progids");
        assertFiles("deck.pptx", "s0.jpg");
    }

    @Test(expected = RuntimeException.class)
    public void missingDeckFails()
    {
        ConvertPPT.main(new String[] { "none.pptx", "s" });
    }

    @Test
    public void oneArgumentWritesNothing() throws Exception
    {
        ConvertPPT.main(new String[] { deck(1) });
        assertFiles("deck.pptx");
    }
}
