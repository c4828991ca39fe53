/**
 * Axis-aligned rectangle. intersects compares center distances with summed half-sizes, which round
 * down, so touching edges count as overlap, and it writes the centers of both boxes.
 */
final class Box
{
	int x,y,width,height,centerX,centerY;
	public Box()
	{
		
	}
	public Box(int a,int b,int c,int d)
	{
		x=a; y=b; width=c; height=d;
	}
	final boolean intersects(Box b)
	{
		centerX=x+width/2;
		centerY=y+height/2;
		b.centerX=b.x+b.width/2;
		b.centerY=b.y+b.height/2;
		if(Math.abs(centerX-b.centerX)<=(width/2)+(b.width/2) && Math.abs(centerY-b.centerY)<=(height/2)+(b.height/2))
		{
			return true;
		}
		else return false;
	}
}
