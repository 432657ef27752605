/*
 * Paints a 256-colour palette as a 16 by 16 grid filling the panel, from a copy of the array taken
 * at construction.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class palview extends JPanel
{

   Color[] pal;


   public palview(Color[] pal)
   {
      this.pal = pal.clone();
   }


   protected void paintComponent(Graphics g)
   {
      int w = getWidth(), h = getHeight();
      for (int n = 0; n < 256; n++)
      {
         int x = n % 16, y = n / 16;
         g.setColor(pal[n]);
         // Sizes each cell as a difference of scaled edges, so cells tile without gaps: w=100
         // gives edges 0, 6, 12, 18.
         g.fillRect(x * w / 16, y * h / 16, (x + 1) * w / 16 - x * w / 16, (y + 1) * h / 16 - y * h / 16);
      }
   }
}
