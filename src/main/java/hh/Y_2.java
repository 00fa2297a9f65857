package hh;

/** Callback taking a result box. */
public interface Y_2 extends Ih.l_2 {}
