/*
 * Keeps a set of image buttons and draws them, marking the one under the last touch as selected.
 * addButton collects each button's fields into parallel vectors, and build copies them into
 * parallel arrays in insertion order. build must run before draw, which reads those arrays. draw
 * both renders the buttons and records the selected label. The pointer methods set or clear the
 * touch point between paints, so getSelectedLabel reports what the most recent draw found.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ButtonMenu
{
	private Vector nameList;
	private Vector idList;
	private Vector selectedImageList;
	private Vector unselectedImageList;
	private Vector overlayImageList;
	private Vector xList;
	private Vector yList;
	
	private String[] name;
	private int[] id;
	private Image[] selectedImages;
	private Image[] unselectedImages;
	private Image[] overlayImages;
	private int[] X;
	private int[] Y;
	
	
	private int touchX;
	private int touchY;
	private String selectedName="N/A";
	private int selectedId=-1;
	
	public ButtonMenu()
	{
		nameList=new Vector();
		idList=new Vector();
		selectedImageList=new Vector();
		unselectedImageList=new Vector();
		overlayImageList=new Vector();
		xList=new Vector();
		yList=new Vector();
	}
	
	public final void addButton(String name,int id,Image selectedImage,Image unselectedImage,Image overlayImage,int x,int y)
	{
		
		this.nameList.addElement(name);
		// Vector holds objects, so the id and coordinates are kept as decimal strings and parsed
		// back in build.
		this.idList.addElement(""+id);
		this.selectedImageList.addElement(selectedImage);
		this.unselectedImageList.addElement(unselectedImage);
		this.overlayImageList.addElement(overlayImage);
		this.xList.addElement(""+x);
		this.yList.addElement(""+y);
		
	}
	
	public final void build()
	{
		if((this.nameList.size()==0 || this.selectedImageList.size()==0 || this.unselectedImageList.size()==0) && (this.xList.size()==0 || this.yList.size()==0)){
			return;
		}
		
		// Each array is sized from its own vector, but the loop runs to nameList.size(). addButton
		// appends to every vector at once, which keeps the lengths equal.
		this.name=new String[this.nameList.size()];
		this.id=new int[this.idList.size()];
		this.selectedImages=new Image[this.selectedImageList.size()];
		this.unselectedImages=new Image[this.unselectedImageList.size()];
		this.overlayImages=new Image[this.overlayImageList.size()];
		this.X=new int[this.xList.size()];
		this.Y=new int[this.yList.size()];
		
		for(int i=0;i<this.nameList.size();i++)
		{
		
			this.name[i]=(String)this.nameList.elementAt(i);
			// Parsing reverses the string form from addButton: an id of 3 is stored as "3" and
			// read back as 3.
			this.id[i]=Integer.parseInt(this.idList.elementAt(i).toString());
			this.selectedImages[i]=(Image)this.selectedImageList.elementAt(i);
			this.unselectedImages[i]=(Image)this.unselectedImageList.elementAt(i);
			this.overlayImages[i]=(Image)this.overlayImageList.elementAt(i);
			this.X[i]=Integer.parseInt(this.xList.elementAt(i).toString());
			this.Y[i]=Integer.parseInt(this.yList.elementAt(i).toString());
		}
	}
	
	public final void draw(Graphics graphics)
	{
		System.out.println("name.length :"+this.name.length);
		for (int i = 0; i < this.name.length; i++)
		{
			// A button is selected when its id matches, or when the touch lies strictly inside a
			// box of the selected image's size centred on (X, Y). A 100-wide image at X=550 takes
			// touchX 501 to 599.
			if (selectedId == this.id[i] || touchX > X[i] - selectedImages[i].getWidth() / 2 && touchX < X[i] + selectedImages[i].getWidth() / 2 && touchY > Y[i] - selectedImages[i].getHeight() / 2 && touchY < Y[i] + selectedImages[i].getHeight() / 2) 
			{
				// selectedName is only ever overwritten here and never cleared inside the loop. If
				// several buttons match, the last one in insertion order wins.
				this.selectedName = this.name[i];
				
				graphics.drawImage(this.selectedImages[i], X[i], this.Y[i],Graphics.HCENTER | Graphics.VCENTER);
				// The overlay is drawn over the base image at the same centre, in both states. A
				// null overlay is simply skipped.
				if (overlayImages[i] != null) {
					graphics.drawImage(this.overlayImages[i], X[i], this.Y[i],Graphics.HCENTER | Graphics.VCENTER);
				}
			}
			else
			{
				graphics.drawImage(this.unselectedImages[i], X[i], this.Y[i],Graphics.HCENTER | Graphics.VCENTER);
				if (overlayImages[i] != null) {
					graphics.drawImage(this.overlayImages[i], X[i], this.Y[i],Graphics.HCENTER | Graphics.VCENTER);
				}
			}
		}
	}
	
	/**
	 * Selection is reset here, and the next draw decides it from the new point. MenuCanvas calls
	 * repaint right after this.
	 */
	public final void setTouch(int x, int y)
	{
		selectedId=-1;
		selectedName="N/A";
		this.touchX = x;
		this.touchY = y;
	}
	
	public final void clearSelection()
	{
		selectedId=-1;
		selectedName="N/A";
	}
	
	public final void clearTouch()
	{
		selectedId=-1;
		// Parks the touch at (-10, -10), so a button matches only if its box covers that point or
		// its id equals selectedId.
		touchX = -10;
		touchY = -10;
		selectedName="N/A";
	}
	
	/**
	 * Returns "N/A" until a draw after setTouch finds a matching button.
	 */
	public final String getSelectedLabel()
	{
		return selectedName;
	}
	
}
