/*
 * Declares no members; implementing it requires nothing.
 */
package ixrerio.api;

public interface IPlotterColoumnType {
}
