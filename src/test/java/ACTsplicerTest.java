/*
 * Writes two 768-byte ACT palettes to temporary files, runs ACTsplicer.main with answers piped
 * through standard input, and checks the bytes of output.act. It then finds the viewer windows by
 * title. It renders each window off screen to check entry 20 in the first palette, the second
 * palette and the result.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ACTsplicerTest
{

   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();


   @Test
   public void splicesSavesAndShowsThreePalettes() throws Exception
   {
      byte[] one = new byte[768], two = new byte[768], want = new byte[768];
      for (int k = 0; k < 768; k++)
      {
         one[k] = (byte) k;
         two[k] = (byte) (255 - k);
         // k / 3 is the palette entry, so bytes 48 to 95 (entries 16 to 31) come from the second
         // palette.
         want[k] = k / 3 >= 16 && k / 3 <= 31 ? two[k] : one[k];
      }
      File act1 = tmp.newFile("one.act"), act2 = tmp.newFile("two.act"), out = new File("output.act");
      Files.write(act1.toPath(), one);
      Files.write(act2.toPath(), two);
      // Supplies the two paths, then 16 and 31, as separate standard input lines.
      System.setIn(new ByteArrayInputStream((act1 + "\n" + act2 + "\n16\n31\n").getBytes()));
      Map<String, JFrame> windows = new HashMap<>();
      try
      {
         ACTsplicer.main(new String[0]);
         assertArrayEquals(want, Files.readAllBytes(out.toPath()));
         for (Frame f : Frame.getFrames())
            windows.put(f.getTitle(), (JFrame) f);
         assertEquals(colour(one, 20), shown(windows.get("Palette Viewer - " + act1), 20));
         assertEquals(colour(two, 20), shown(windows.get("Palette Viewer - " + act2), 20));
         assertEquals(colour(two, 20), shown(windows.get("Palette Viewer - Result"), 20));
      }
      finally
      {
         // Closes every window and deletes output.act even when an assertion fails.
         for (Frame f : Frame.getFrames())
            f.dispose();
         out.delete();
      }
   }


   static Color colour(byte[] act, int n)
   {
      return new Color(act[3 * n] & 255, act[3 * n + 1] & 255, act[3 * n + 2] & 255);
   }


   static Color shown(JFrame window, int n)
   {
      palview view = (palview) window.getContentPane();
      BufferedImage img = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
      view.paint(img.getGraphics());
      // Samples the centre of cell n: n=20 is column 4, row 1, so x is 9 * width / 32 and y is 3 *
      // height / 32.
      return new Color(img.getRGB((n % 16 * 2 + 1) * img.getWidth() / 32, (n / 16 * 2 + 1) * img.getHeight() / 32));
   }
}
