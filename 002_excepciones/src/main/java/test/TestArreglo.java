/*
 * JUnit 3 tests for Arreglo, a positional list of strings. Each test calls setUp1 to get a fresh
 * empty list and often fills it by running another test: testAgregar adds letters A to T and
 * testAgregar2 adds nombre0 to nombre999. The checks cover growth, inserts, swaps, shifts after
 * removal, inclusive sublists, both kinds of iterator and out-of-range errors.
 */
package test;

import estructuras.Arreglo;

import excepciones.ListIndexOutOfBoundsException;

import interfaces.IListaEstatica;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;

import junit.framework.TestCase;

public class TestArreglo extends TestCase {
	private Arreglo<String> letras;

	/**
	 * Called first in every test to reset letras to an empty list; any exception from setUp fails
	 * the test.
	 */
	public void setUp1() {
		try {
			setUp();
		} catch (Exception e) {
			e.printStackTrace();
			fail();
		}
		letras = new Arreglo<>();
	}

	public void testAgregar() {
		setUp1();
		letras.agregar("A");
		letras.agregar("B");
		letras.agregar("C");
		letras.agregar("D");
		letras.agregar("E");
		letras.agregar("F");
		letras.agregar("G");
		letras.agregar("H");
		letras.agregar("I");
		letras.agregar("J");

		// Checking ten items and then twenty shows that agregar keeps insertion order as the list
		// grows.
		assertEquals(letras.tamano(), 10);
		assertEquals(letras.obtener(5), "F");

		letras.agregar("K");
		letras.agregar("L");
		letras.agregar("M");
		letras.agregar("N");
		letras.agregar("O");
		letras.agregar("P");
		letras.agregar("Q");
		letras.agregar("R");
		letras.agregar("S");
		letras.agregar("T");

		assertEquals(letras.tamano(), 20);
		assertEquals(letras.obtener(16), "Q");
	}

	public void testAgregar2() {
		setUp1();
		String forma = "nombre";
		for (int i = 0; i < 1000; i++) {
			letras.agregar(forma+i);
		}
		assertEquals(letras.tamano(), 1000);
	}

	/**
	 * testAgregar2 calls setUp1 again, so the list holds exactly nombre0 to nombre999, and
	 * siguiente must not change the size.
	 */
	public void testSiguiente() {
		setUp1();
		testAgregar2();
		assertEquals(letras.siguiente("nombre156"), "nombre157");
		assertEquals(letras.siguiente("nombre200"), "nombre201");
		assertEquals(letras.siguiente("nombre888"), "nombre889");
		assertEquals(letras.tamano(), 1000);
	}

	/**
	 * Inserting at 4 moves E from 4 to 5 and raises the size from 20 to 21.
	 */
	public void testAgregarEn() {
		setUp1();
		testAgregar();
		letras.agregar(4, "X");
		assertEquals(letras.obtener(4), "X");
		assertEquals(letras.obtener(5), "E");
		assertEquals(letras.tamano(), 21);
	}

	public void testArreglar() {
		setUp1();
		testAgregar2();
		letras.arreglar(0, 999);
		assertEquals(letras.tamano(), 1000);
		assertEquals(letras.obtener(0), "nombre999");
		assertEquals(letras.obtener(999), "nombre0");
		letras.arreglar(273, 467);
		assertEquals(letras.obtener(467), "nombre273");
		assertEquals(letras.obtener(273), "nombre467");
	}

	public void testObtener() {
		setUp1();
		testAgregar2();
		for (int i = 0; i < 1000; i++) {
			assertEquals("nombre" + i, letras.obtener(i));
		}
	}

	/**
	 * toArray must return exactly the 1000 stored items in order, with no spare slots.
	 */
	public void testToArray() {
		setUp1();
		testAgregar2();
		Object[] array = letras.toArray();
		for (int i = 0; i < array.length; i++) {
			assertEquals("nombre" + i, array[i]);
		}
		assertEquals(1000, array.length);
	}

	public void testEliminar() {
		setUp1();
		testAgregar();
		letras.eliminar(7);
		assertEquals(letras.tamano(), 19);
		assertEquals(letras.obtener(7), "I");
		assertEquals(letras.obtener(18), "T");
	}
	
	public void testIterator() {
		setUp1();
		testAgregar2();
		int index = 0;
		for (String let : letras) {
			assertNotNull(let);
			assertEquals("nombre" + index++, let);
		}
	}
	
	/**
	 * Both ends are inclusive, so positions 200 to 400 give 400 - 200 + 1 = 201 items.
	 */
	public void testSubList() {
		setUp1();
		testAgregar2();
		IListaEstatica<String> sub = letras.subLista(200, 400);
		assertEquals(201, sub.tamano());
		int index = 200;
		for (String let : sub) {
			assertEquals("nombre" + index++, let);
		}
	}

	public void testIteradorEliminar() {
		setUp1();
		letras = new Arreglo<>(new String[] {"1", "2", "4", "5"});
		// 2 and 4 are next to each other, so a remove that skips an element leaves 4.
		Iterator<String> iter = letras.iterator();
		while (iter.hasNext()) {
			if (Integer.parseInt(iter.next()) % 2 == 0) {
				iter.remove();
			}
		}
		assertEquals("[1, 5]", Arrays.toString(letras.toArray()));
	}

	/**
	 * These assertions fix this iterator's own rules. add inserts after the item just returned,
	 * and the following next returns the new item. set and remove act on the last item returned.
	 * nextIndex and previousIndex are one above and one below the last position read: B at 1 gives
	 * 2, and A at 0 gives -1. At the start, previous gives null rather than throwing.
	 */
	public void testListIterator() {
		setUp1();
		letras = new Arreglo<>(new String[] {"A", "B", "C"});
		ListIterator<String> iter = letras.listIterator();
		assertEquals("A", iter.next());
		iter.add("X");
		assertEquals("[A, X, B, C]", Arrays.toString(letras.toArray()));
		assertEquals("X", iter.next());
		iter.set("Y");
		assertEquals("[A, Y, B, C]", Arrays.toString(letras.toArray()));
		iter.remove();
		assertEquals("[A, B, C]", Arrays.toString(letras.toArray()));
		assertEquals("B", iter.next());
		assertEquals(2, iter.nextIndex());
		assertEquals("A", iter.previous());
		assertEquals(-1, iter.previousIndex());
		assertNull(iter.previous());
	}

	public void testFueraDeRango() {
		setUp1();
		testAgregar();
		// Each call names a position the list does not hold and leaves the list as it was.
		try {
			letras.arreglar(0, 20);
			fail();
		} catch (ListIndexOutOfBoundsException e) {
		}
		try {
			letras.agregar(-1, "X");
			fail();
		} catch (ListIndexOutOfBoundsException e) {
		}
		try {
			letras.eliminar(20);
			fail();
		} catch (ListIndexOutOfBoundsException e) {
		}
		assertEquals(20, letras.tamano());
		assertEquals("A", letras.obtener(0));
		assertEquals("T", letras.obtener(19));
	}

	public void testAjustar() {
		setUp1();
		// Trimmed to no room at all, the list must still grow on the next agregar.
		letras.ajustar();
		letras.agregar("A");
		assertEquals("A", letras.obtener(0));
		assertEquals(1, letras.tamano());
	}
}
