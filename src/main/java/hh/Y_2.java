package hh;

/** Callback taking a kotlin.Result. */
public interface Y_2 extends Ih.l_2 {}
