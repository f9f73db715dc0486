/*
 * JUnit 3 tests for ArregloOrdenado, which stores Integer values under String keys and keeps them
 * sorted by key. testAgregar inserts 1 to 20 in scrambled order with keys A to T, so value n sits
 * at position n-1 under the nth letter. Other tests reuse that list to check lookup by key,
 * removal by position or key, both iterators, key-range sublists, missing keys and bad positions.
 */
package test;

import estructuras.ArregloOrdenado;

import excepciones.ListIndexOutOfBoundsException;
import excepciones.ObjectNotFoundException;

import interfaces.IListaEstatica;

import java.util.Iterator;

import junit.framework.TestCase;

public class TestArregloOrdenado extends TestCase {
	private ArregloOrdenado<Integer, String> numeros;

	/**
	 * Called first in every test to reset numeros to an empty list; any exception from setUp fails
	 * the test.
	 */
	public void setUp1() {
		try {
			setUp();
		} catch (Exception e) {
			e.printStackTrace();
			fail();
		}
		numeros = new ArregloOrdenado<Integer, String>();
	}

	/**
	 * The values arrive out of order, but each key's rank in the alphabet matches its value, so
	 * sorting by key also sorts the values. After the first ten, position 4 holds 7 because 5 and
	 * 6 are not in yet.
	 */
	public void testAgregar() {
		setUp1();
		numeros.agregar(1, "A");
		numeros.agregar(20, "T");
		numeros.agregar(7, "G");
		numeros.agregar(14, "N");
		numeros.agregar(4, "D");
		numeros.agregar(8, "H");
		numeros.agregar(2, "B");
		numeros.agregar(13, "M");
		numeros.agregar(19, "S");
		numeros.agregar(3, "C");

		assertEquals(10, numeros.tamano());
		assertEquals(1, numeros.obtener(0).intValue());
		assertEquals(2, numeros.obtener(1).intValue());
		assertEquals(3, numeros.obtener(2).intValue());
		assertEquals(4, numeros.obtener(3).intValue());
		assertEquals(7, numeros.obtener(4).intValue());
		assertEquals(8, numeros.obtener(5).intValue());
		assertEquals(13, numeros.obtener(6).intValue());
		assertEquals(14, numeros.obtener(7).intValue());
		assertEquals(19, numeros.obtener(8).intValue());
		assertEquals(20, numeros.obtener(9).intValue());

		// The second batch fills the gaps, so every earlier value moves right; for example 7 goes
		// from position 4 to 6.
		numeros.agregar(5, "E");
		numeros.agregar(18, "R");
		numeros.agregar(12, "L");
		numeros.agregar(9, "I");
		numeros.agregar(17, "Q");
		numeros.agregar(10, "J");
		numeros.agregar(15, "O");
		numeros.agregar(6, "F");
		numeros.agregar(11, "K");
		numeros.agregar(16, "P");

		assertEquals(20, numeros.tamano());
		assertEquals(1, numeros.obtener(0).intValue());
		assertEquals(2, numeros.obtener(1).intValue());
		assertEquals(3, numeros.obtener(2).intValue());
		assertEquals(4, numeros.obtener(3).intValue());
		assertEquals(5, numeros.obtener(4).intValue());
		assertEquals(6, numeros.obtener(5).intValue());
		assertEquals(7, numeros.obtener(6).intValue());
		assertEquals(8, numeros.obtener(7).intValue());
		assertEquals(9, numeros.obtener(8).intValue());
		assertEquals(10, numeros.obtener(9).intValue());
		assertEquals(11, numeros.obtener(10).intValue());
		assertEquals(12, numeros.obtener(11).intValue());
		assertEquals(13, numeros.obtener(12).intValue());
		assertEquals(14, numeros.obtener(13).intValue());
		assertEquals(15, numeros.obtener(14).intValue());
		assertEquals(16, numeros.obtener(15).intValue());
		assertEquals(17, numeros.obtener(16).intValue());
		assertEquals(18, numeros.obtener(17).intValue());
		assertEquals(19, numeros.obtener(18).intValue());
		assertEquals(20, numeros.obtener(19).intValue());
	}

	public void testObtener() {
		setUp1();
		testAgregar();
		for (int i = 0; i < numeros.tamano(); i++) {
			assertEquals(i + 1, numeros.obtener(i).intValue());
		}
	}

	public void testBuscar() {
		setUp1();
		testAgregar();
		// buscar looks up by key, not by position, and the letter of rank n gives value n.
		assertEquals(1, numeros.buscar("A").intValue());
		assertEquals(2, numeros.buscar("B").intValue());
		assertEquals(3, numeros.buscar("C").intValue());
		assertEquals(4, numeros.buscar("D").intValue());
		assertEquals(5, numeros.buscar("E").intValue());
		assertEquals(6, numeros.buscar("F").intValue());
		assertEquals(7, numeros.buscar("G").intValue());
		assertEquals(8, numeros.buscar("H").intValue());
		assertEquals(9, numeros.buscar("I").intValue());
		assertEquals(10, numeros.buscar("J").intValue());
		assertEquals(11, numeros.buscar("K").intValue());
		assertEquals(12, numeros.buscar("L").intValue());
		assertEquals(13, numeros.buscar("M").intValue());
		assertEquals(14, numeros.buscar("N").intValue());
		assertEquals(15, numeros.buscar("O").intValue());
		assertEquals(16, numeros.buscar("P").intValue());
		assertEquals(17, numeros.buscar("Q").intValue());
		assertEquals(18, numeros.buscar("R").intValue());
		assertEquals(19, numeros.buscar("S").intValue());
		assertEquals(20, numeros.buscar("T").intValue());
	}

	/**
	 * An int argument picks eliminar by position, not by value. Removing position 7 drops 8, so 9
	 * moves to 7; removing 0 then drops 1, and 9 moves to 6.
	 */
	public void testEliminar() {
		setUp1();
		testAgregar();
		numeros.eliminar(7);
		assertEquals(19, numeros.tamano());
		assertEquals(9, numeros.obtener(7).intValue());
		assertEquals(20, numeros.obtener(18).intValue());
		numeros.eliminar(0);
		assertEquals(18, numeros.tamano());
		assertEquals(9, numeros.obtener(6).intValue());
		assertEquals(20, numeros.obtener(17).intValue());
	}

	/**
	 * Removing by key must give the same result as testEliminar, because H holds 8 at position 7
	 * and A holds 1 at position 0.
	 */
	public void testEliminar2() {
		setUp1();
		testAgregar();
		numeros.eliminar("H");
		assertEquals(19, numeros.tamano());
		assertEquals(9, numeros.obtener(7).intValue());
		assertEquals(20, numeros.obtener(18).intValue());
		numeros.eliminar("A");
		assertEquals(18, numeros.tamano());
		assertEquals(9, numeros.obtener(6).intValue());
		assertEquals(20, numeros.obtener(17).intValue());
	}

	public void testIterator() {
		setUp1();
		testAgregar();
		int index = 0;
		// Each Integer is unboxed into num, so the walk must yield 1 to 20 in order with none
		// null.
		for (int num : numeros) {
			assertNotNull(num);
			assertEquals(++index, num);
		}
	}

	public void testIteradorAlReves() {
		setUp1();
		testAgregar();
		int index = numeros.tamano();
		// reverseIterator starts at the top, so the values come from 20 down to 1.
		Iterator<Integer> iter = numeros.reverseIterator();
		while (iter.hasNext()) {
			int num = iter.next();
			assertNotNull(num);
			assertEquals(index--, num);
		}
	}

	public void testSubList() {
		setUp1();
		testAgregar();
		// The key range is inclusive: F to P covers values 6 to 16, which is 11 items.
		IListaEstatica<Integer> sub = numeros.subLista("F", "P");
		assertEquals(11, sub.tamano());
		int index = 6;
		for (int num : sub) {
			assertEquals(index++, num);
		}
	}

	/**
	 * Times 100000 inserts with keys id0, id1 and so on, then prints the whole seconds elapsed
	 * after integer division by 10^9. It asserts nothing.
	 */
	public void testTiempo() {
		setUp1();
		long currentTime = System.nanoTime();
		long time = 0L;
		for (int i = 0; i < 100000; i++) {
			numeros.agregar(i, "id" + i);
			System.out.println(i);
		}
		time += System.nanoTime();
		System.out.println((time - currentTime) / 1000000000);
	}

	/**
	 * A missing key must throw ObjectNotFoundException and leave all 20 values in place.
	 */
	public void testEliminarNoExiste() {
		setUp1();
		testAgregar();
		try {
			numeros.eliminar("Z");
			fail();
		} catch (ObjectNotFoundException e) {
		}
		assertEquals(20, numeros.tamano());
		assertEquals(20, numeros.obtener(19).intValue());
	}

	public void testSubListHastaUltimo() {
		setUp1();
		testAgregar();
		// T is the last key, so A to T gives all 20; a key past it still throws.
		assertEquals(20, numeros.subLista("A", "T").tamano());
		// Z is not a key, so the end of this range cannot be found.
		try {
			numeros.subLista("P", "Z");
			fail();
		} catch (ObjectNotFoundException e) {
		}
	}

	public void testIteradorAlRevesEliminar() {
		setUp1();
		testAgregar();
		// Walking down from 20 and removing each number above 10 must see every one of them.
		Iterator<Integer> iter = numeros.reverseIterator();
		while (iter.hasNext()) {
			// The > 10 test unboxes each value. Removing 20 down to 11 must leave 1 to 10, with 10
			// last at position 9.
			if (iter.next() > 10) {
				iter.remove();
			}
		}
		assertEquals(10, numeros.tamano());
		assertEquals(10, numeros.obtener(9).intValue());
	}

	public void testAjustar() {
		setUp1();
		// Trimmed to no room at all, the list must still grow on the next agregar.
		numeros.ajustar();
		// The keys arrive out of order, which checks that the list still sorts once it has grown
		// back from no room.
		numeros.agregar(2, "B");
		numeros.agregar(1, "A");
		assertEquals(1, numeros.obtener(0).intValue());
		assertEquals(2, numeros.tamano());
	}

	public void testFueraDeRango() {
		setUp1();
		testAgregar();
		// A negative position is out of range too, and the list stays as it was.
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
		assertEquals(20, numeros.tamano());
	}
}
