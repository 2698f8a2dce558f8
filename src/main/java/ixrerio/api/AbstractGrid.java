/*
 * Holds the localized names of the grid line styles, read once from the IGrid package resource
 * bundle when the class loads.
 */
package ixrerio.api;

import org.openide.util.NbBundle;

public abstract class AbstractGrid {

    public static String grid_style_lines_extended = NbBundle.getMessage(IGrid.class, "grid.style.lines.extended");
    public static String grid_style_lines_dotted = NbBundle.getMessage(IGrid.class, "grid.style.lines.dotted");
    public static String grid_style_lines_short = NbBundle.getMessage(IGrid.class, "grid.style.lines.short");
    /**
     * Array position is the style index: extended 0, dotted 1, short 2.
     */
    public static String[] grid_line_styles = {grid_style_lines_extended, grid_style_lines_dotted, grid_style_lines_short};

}
