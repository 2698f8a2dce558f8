/*
 * Common abstract supertype of the row comparators; it adds nothing beyond Comparator itself.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;

import java.util.Comparator;

public abstract class  AIxreRioRowComparator implements Comparator<IIxreRioRow> {

}
