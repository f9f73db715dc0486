package melraBex;

import estructuras.ArbolAVL;

import interfaces.IArbolOrdenado;

import java.util.Iterator;

import junit.framework.TestCase;

public class MelraBex extends TestCase
{
	private static final int num = 10;
	private IArbolOrdenado<String, Integer> avl;
	
	/**
	 * Each test calls this itself to start from an empty tree with natural String ordering.
	 */
	public void setUp1()
	{
		try
		{
			setUp();
			avl = new ArbolAVL<String, Integer>();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail();
		}
	}

	public void testAgregar()
	{
		setUp1();
		for (int i = 0; i < num; i++)
			avl.agregar("num"+i, i);
	}

	public void testAgregar2()
	{
		setUp1();
		// H, G, A form a left chain, so the root rotates to G and the print shows 7//1.
		avl.agregar("H", 8);
		avl.agregar("G", 7);
		avl.agregar("A", 1);
		System.out.println(((ArbolAVL<String, Integer>)avl).raiz());
		avl.agregar("D", 4);
		avl.agregar("E", 5);
		avl.agregar("B", 2);
		avl.agregar("F", 6);
		avl.agregar("C", 3);
		// Values come out in key order, A to H, giving 1 to 8.
		for ( int num : avl)
			System.out.println(num);
		System.out.println("----");
		Iterator<Integer> iter = avl.preOrden();
		while(iter.hasNext())
			System.out.println(iter.next());
	}
	
	public void testEliminar()
	{
		setUp1();
		// testAgregar calls setUp1 again and inserts num0 to num9.
		testAgregar();
		avl.eliminar("num5");
	}

}
