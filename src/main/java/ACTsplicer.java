/*
 * Reads two 256-colour ACT palettes of 768 RGB bytes each and shows each one in a window. It then
 * copies an inclusive index range from the second palette into the first, shows that result, and
 * writes it to output.act in the working directory.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JFrame;

public class ACTsplicer
{

   /**
    * Each array holds one entry per palette index, filled in file order.
    */
   static Color[] pal1 = new Color[256],
         		  pal2 = new Color[256];


   public static void main(String[] args) throws IOException
   {
      BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
      System.out.println("ACT file #1?");
      String act1 = br.readLine();
      System.out.println("ACT file #2?");
      String act2 = br.readLine();
      System.out.println("Lower range to copy from -");
	// min and max are inclusive indexes and must lie in 0 to 255; if min exceeds max, nothing is
	// copied.
	int min = Integer.parseInt(br.readLine());
	System.out.println("Upper range to copy from -");
	int max = Integer.parseInt(br.readLine());
      
      FileInputStream paldata = new FileInputStream(act1);
      for (int n = 0; n < 256; n++)
      {
         // Reads red, then green, then blue; read returns -1 past end of file, which Color
         // rejects, so a file needs at least 768 bytes.
         pal1[n] = new Color(paldata.read(), paldata.read(), paldata.read());
      }

      JFrame pal = new JFrame();
      pal.setLocation(0, 0);
      pal.setTitle("Palette Viewer - "+act1);
      pal.setSize(255,255);
      pal.setBackground(Color.black);
      pal.setDefaultCloseOperation(pal.EXIT_ON_CLOSE);
      pal.setContentPane(new palview(pal1));
      pal.setVisible(true);
      
      paldata = new FileInputStream(act2);
      for (int n = 0; n < 256; n++)
      {
         pal2[n] = new Color(paldata.read(), paldata.read(), paldata.read());
      }
      
      pal = new JFrame();
      // The 255-pixel offsets place the three windows side by side.
      pal.setLocation(255, 0);
      pal.setTitle("Palette Viewer - "+act2);
      pal.setSize(255,255);
      pal.setBackground(Color.black);
      pal.setDefaultCloseOperation(pal.EXIT_ON_CLOSE);
      pal.setContentPane(new palview(pal2));
      pal.setVisible(true);
      
      pal = new JFrame();
      pal.setLocation(510, 0);
      pal.setTitle("Palette Viewer - Result");
      pal.setSize(255,255);
      pal.setBackground(Color.black);
      pal.setDefaultCloseOperation(pal.EXIT_ON_CLOSE);
      // output is pal1 itself, overwritten in place by splice.
      Color[] output = splice(pal1, pal2, min, max);
      pal.setContentPane(new palview(output));
      pal.setVisible(true);
      
      FileOutputStream f = new FileOutputStream("output.act");
      for (int n = 0; n < 256; n++)
      {
		// write keeps each component's low byte, giving 768 bytes in read order.
		f.write(output[n].getRed());
		f.write(output[n].getGreen());
		f.write(output[n].getBlue());
      }
      
      f.close();
      
      System.out.println("Saved as output.act");
   }


	static Color[] splice(Color[] dest, Color[] source, int min, int max)
	{
		// Example: min 16 and max 31 copies indexes 16 through 31, sixteen entries.
		for (int n = min; n <= max; n++)
			dest[n] = source[n];
			
		return dest;
	}
}
