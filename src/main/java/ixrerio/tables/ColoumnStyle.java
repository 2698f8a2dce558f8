/*
 * Holds one column's horizontal alignment as a Swing alignment constant, LEFT unless set
 * otherwise. The three statics name the accepted values so they can be passed where Swing expects
 * alignment constants.
 */
package ixrerio.tables;

import javax.swing.SwingConstants;

public class ColoumnStyle {
    public static int allineamento_left = SwingConstants.LEFT;
    public static int allineamento_right = SwingConstants.RIGHT;
    public static int allineamento_center = SwingConstants.CENTER;
    public ColoumnStyle(){
        
    }
    public ColoumnStyle(int allineamento) {
     this.allineamento = allineamento;   
    }
    /**
     * The no-argument constructor leaves this at LEFT, and AColonna switches it to RIGHT.
     */
    private int allineamento = SwingConstants.LEFT;
    public int getAllineamento() {
        return allineamento;
    }
    public void setAllineamento(int allineamento) {
        this.allineamento = allineamento;
    }
    
}
