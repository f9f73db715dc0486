/*
 * JUnit 3 tests for ListaEncadenada, a linked list of strings built empty or from an array. They
 * check appends and inserts at a position, swaps, inclusive sublists and siguiente. They also
 * check that adds and removals made through an iterator keep the order, the count, both ends and
 * the back links in agreement.
 */
package test;

import estructuras.ListaEncadenada;

import excepciones.ListIndexOutOfBoundsException;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;

import junit.framework.TestCase;

public class TestListaEncadenada extends TestCase {
	private ListaEncadenada<String> numeros;

	/**
	 * Resets numeros to an empty list; tests that need content replace it with a list built from
	 * an array.
	 */
	public void setUp1() {
		try {
			setUp();
		} catch (Exception e) {
			e.printStackTrace();
			fail();
		}
		numeros = new ListaEncadenada<String>();
	}

	/**
	 * Appending 0 to 9 and iterating must give them back in the order they were added.
	 */
	public void testAgregar() {
		setUp1();
		for (int i = 0; i < 10; i++) {
			numeros.agregar(""+i);
		}
		int i = 0;
		for (String num : numeros) {
			assertEquals(""+(i++), num);
		}
	}

	/**
	 * Each position counts in the list as it stands after the previous insert. X at 1 gives [A, X,
	 * B, C, D], and P at 0 shifts everything. 6 equals the size, so U is appended, while 9 is past
	 * the size of 8 and throws.
	 */
	public void testAgregarEn() {
		setUp1();
		numeros = new ListaEncadenada<String>(new String[] {"A", "B", "C", "D"});
		numeros.agregar(1, "X");
		numeros.agregar(0, "P");
		numeros.agregar(6, "U");
		// The later agregar goes after U, so the last node was kept right.
		numeros.agregar("Z");
		assertEquals("[P, A, X, B, C, D, U, Z]", Arrays.toString(numeros.toArray()));
		assertEquals(8, numeros.tamano());
		try {
			numeros.agregar(9, "Q");
			fail();
		} catch (ListIndexOutOfBoundsException e) {
		}
		assertEquals(8, numeros.tamano());
	}

	/**
	 * arreglar swaps two positions, two objects, or an object with a position. Starting from [D,
	 * B, C, A], swapping B with C and then A with position 0 gives [A, C, B, D].
	 */
	public void testArreglar() {
		setUp1();
		numeros = new ListaEncadenada<String>(new String[] {"A", "B", "C", "D"});
		numeros.arreglar(0, 3);
		assertEquals("[D, B, C, A]", Arrays.toString(numeros.toArray()));
		numeros.arreglar("B", "C");
		numeros.arreglar("A", 0);
		assertEquals("[A, C, B, D]", Arrays.toString(numeros.toArray()));
		try {
			numeros.arreglar(0, 4);
			fail();
		} catch (ListIndexOutOfBoundsException e) {
		}
	}

	/**
	 * Both ends are inclusive, so 1 to 2 gives two items, and 4 is past the last position, 3.
	 */
	public void testSubLista() {
		setUp1();
		numeros = new ListaEncadenada<String>(new String[] {"A", "B", "C", "D"});
		assertEquals("[B, C]", Arrays.toString(numeros.subLista(1, 2).toArray()));
		try {
			numeros.subLista(2, 4);
			fail();
		} catch (ListIndexOutOfBoundsException e) {
		}
	}

	/**
	 * siguiente returns null both for the last item and for an item not in the list.
	 */
	public void testSiguiente() {
		setUp1();
		numeros = new ListaEncadenada<String>(new String[] {"A", "B", "C", "D"});
		assertEquals("C", numeros.siguiente("B"));
		assertNull(numeros.siguiente("D"));
		assertNull(numeros.siguiente("Q"));
	}

	/**
	 * Removing 2 and 4, which sit next to each other, checks that each removal leaves the walk on
	 * the node before, and that tamano drops to 2.
	 */
	public void testIteradorEliminar() {
		setUp1();
		numeros = new ListaEncadenada<String>(new String[] {"1", "2", "4", "5"});
		Iterator<String> iter = numeros.iterator();
		while (iter.hasNext()) {
			if (Integer.parseInt(iter.next()) % 2 == 0) {
				iter.remove();
			}
		}
		assertEquals("[1, 5]", Arrays.toString(numeros.toArray()));
		assertEquals(2, numeros.tamano());
	}

	public void testIteradorAgregarEliminar() {
		setUp1();
		numeros = new ListaEncadenada<String>(new String[] {"A", "B", "C"});
		// Adds at the start, in the middle and at the end; each next() returns what was added.
		ListIterator<String> iter = numeros.listIterator();
		iter.add("S");
		assertEquals("S", iter.next());
		iter.next();
		iter.add("X");
		assertEquals("X", iter.next());
		iter.next();
		iter.next();
		iter.add("E");
		assertEquals("E", iter.next());
		assertEquals("[S, A, X, B, C, E]", Arrays.toString(numeros.toArray()));
		// Removes the end, then the middle (B), then the start.
		iter.remove();
		// After E is removed the walk rests on C, so previous lands on B, which the next remove
		// deletes.
		iter.previous();
		iter.remove();
		iter = numeros.listIterator();
		iter.next();
		iter.remove();
		assertEquals("A", iter.next());
		numeros.agregar("F");
		assertEquals("[A, X, C, F]", Arrays.toString(numeros.toArray()));
		assertEquals(4, numeros.tamano());
		assertEquals("A", numeros.obtener(0));
		assertEquals("F", numeros.obtener(3));
		// The back links agree too: walking back from F gives C, X and A.
		while (iter.hasNext()) {
			iter.next();
		}
		assertEquals("C", iter.previous());
		assertEquals("X", iter.previous());
		assertEquals("A", iter.previous());
	}

	public void testFueraDeRango() {
		setUp1();
		numeros = new ListaEncadenada<String>(new String[] {"A", "B"});
		// A negative position is out of range: nothing is read or removed.
		try {
			numeros.obtener(-1);
			fail();
		} catch (ListIndexOutOfBoundsException e) {
		}
		try {
			numeros.eliminar(-1);
			fail();
		} catch (ListIndexOutOfBoundsException e) {
		}
		assertEquals("[A, B]", Arrays.toString(numeros.toArray()));
	}
}
