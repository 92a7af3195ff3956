package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Keeps one button per index across parallel lists. addButton only appends and nothing clears, so
 * each new set is kept alongside earlier ones.
 */
public final class ButtonMenu
{
	private Vector nameList;
	private Vector idList;
	private Vector imagesList1;
	private Vector imagesList2;
	private Vector imagesList3;
	private Vector widthList1;
	private Vector heightList1;
	
	private String[] name;
	private int[] id;
	private Image[] images1;
	private Image[] images2;
	private Image[] images3;
	private int[] X;
	private int[] Y;
	
	
	private int touchX;
	private int touchY;
	private String testName="N/A";
	private int testId=-1;
	
	public ButtonMenu()
	{
		nameList=new Vector();
		idList=new Vector();
		imagesList1=new Vector();
		imagesList2=new Vector();
		imagesList3=new Vector();
		widthList1=new Vector();
		heightList1=new Vector();
	}
	
	public final void addButton(String name,int id,Image image1,Image image2,Image image3,int x,int y)
	{
		
		this.nameList.addElement(name);
		// Id and position are stored as decimal strings and parsed back in build, so 42 becomes
		// "42" and then 42 again.
		this.idList.addElement(""+id);
		this.imagesList1.addElement(image1);
		this.imagesList2.addElement(image2);
		this.imagesList3.addElement(image3);
		this.widthList1.addElement(""+x);
		this.heightList1.addElement(""+y);
		
	}
	
	public final void build()
	{
		// When this returns early the arrays stay null, so draw needs a build that got past this
		// check.
		if((this.nameList.size()==0 || this.imagesList1.size()==0 || this.imagesList2.size()==0) && (this.widthList1.size()==0 || this.heightList1.size()==0)){
			return;
		}
		
		this.name=new String[this.nameList.size()];
		this.id=new int[this.idList.size()];
		this.images1=new Image[this.imagesList1.size()];
		this.images2=new Image[this.imagesList2.size()];
		this.images3=new Image[this.imagesList3.size()];
		this.X=new int[this.widthList1.size()];
		this.Y=new int[this.heightList1.size()];
		
		for(int i=0;i<this.nameList.size();i++)
		{
		
			this.name[i]=(String)this.nameList.elementAt(i);
			this.id[i]=Integer.parseInt(this.idList.elementAt(i).toString());
			this.images1[i]=(Image)this.imagesList1.elementAt(i);
			this.images2[i]=(Image)this.imagesList2.elementAt(i);
			this.images3[i]=(Image)this.imagesList3.elementAt(i);
			this.X[i]=Integer.parseInt(this.widthList1.elementAt(i).toString());
			this.Y[i]=Integer.parseInt(this.heightList1.elementAt(i).toString());
		}
	}
	
	public final void draw(Graphics graphics)
	{
		System.out.println("name.length :"+this.name.length);
		for (int i = 0; i < this.name.length; i++)
		{
			// A button is selected when its id matches, or when the touch lies strictly inside a
			// box of image1's size centred on (X, Y). A 100-wide image at X=550 takes touchX 501
			// to 599.
			if (testId == this.id[i] || touchX > X[i] - images1[i].getWidth() / 2 && touchX < X[i] + images1[i].getWidth() / 2 && touchY > Y[i] - images1[i].getHeight() / 2 && touchY < Y[i] + images1[i].getHeight() / 2) 
			{
				// The label is recorded while drawing, so getSelectedLabel reflects the last paint
				// after setTouch.
				this.testName = this.name[i];
				
				graphics.drawImage(this.images1[i], X[i], this.Y[i],Graphics.HCENTER | Graphics.VCENTER);
				if (images3[i] != null) {
					graphics.drawImage(this.images3[i], X[i], this.Y[i],Graphics.HCENTER | Graphics.VCENTER);
				}
			}
			else
			{
				graphics.drawImage(this.images2[i], X[i], this.Y[i],Graphics.HCENTER | Graphics.VCENTER);
				if (images3[i] != null) {
					graphics.drawImage(this.images3[i], X[i], this.Y[i],Graphics.HCENTER | Graphics.VCENTER);
				}
			}
		}
	}
	
	public final void setTouch(int x, int y)
	{
		testId=-1;
		testName="N/A";
		this.touchX = x;
		this.touchY = y;
	}
	
	public final void clearSelection()
	{
		testId=-1;
		testName="N/A";
	}
	
	public final void clearTouch()
	{
		testId=-1;
		touchX = -10;
		touchY = -10;
		testName="N/A";
	}
	
	public final String getSelectedLabel()
	{
		return testName;
	}
	
}
