package model;

/** A crash report. */
public final class Report {
}
