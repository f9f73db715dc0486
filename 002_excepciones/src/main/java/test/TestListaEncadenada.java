package test;

import estructuras.ListaEncadenada;

import junit.framework.TestCase;

public class TestListaEncadenada extends TestCase {
	private ListaEncadenada<String> numeros;

	public void setUp1() {
		try {
			setUp();
		} catch (Exception e) {
			e.printStackTrace();
			fail();
		}
		numeros = new ListaEncadenada<String>();
	}

	public void testAgregar() {
		setUp1();
		for (int i = 0; i < 10; i++) {
			numeros.agregar(""+i);
		}
		int i = 0;
		// Iteration must return the elements in insertion order, "0" through "9".
		for (String num : numeros) {
			assertEquals(""+(i++), num);
		}
	}

}
