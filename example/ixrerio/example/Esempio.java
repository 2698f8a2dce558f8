/*
 * Builds a two-block PlotInputData by hand, each block of study rows closed by an overall row, and
 * picks the standard columns with four of them in view and the grid on. It then opens the forest
 * plot window on the Swing event thread. Rows, columns and view settings are all set before setUp,
 * and setUp runs before the scale and frame are made from the data.
 */
package ixrerio.example;

import ixrerio.api.BloccoDiRighe;
import ixrerio.api.ColoumnDescripotrsFactory;
import ixrerio.api.DataEntryRow;
import ixrerio.api.IColonna;
import ixrerio.api.IxreRioRunner;
import ixrerio.api.LinearScale;
import ixrerio.api.OverallRow;
import ixrerio.api.PlotInputData;
import ixrerio.frame.IxreRioMainFrame;

import formattazione.numeri.MyNumberFormatter;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Fa la parte del programma ospite: riempie un PlotInputData e apre la finestra del forest plot.
 */
public class Esempio {

    public static void main(String[] args) {
        // The data, the scale and the frame are all built inside this event-thread task, so every
        // Swing call happens on that thread.
        SwingUtilities.invokeLater(() -> {
            try {
                MyNumberFormatter formatter = new MyNumberFormatter();
                PlotInputData data = new PlotInputData();

                BloccoDiRighe primo = new BloccoDiRighe();
                primo.add(new DataEntryRow("Rossi 2001", 30, 0.42, 0.15, 0.0225, 0.13, 0.71, 2.80, 0.005, 120, 60, 60, 0));
                primo.add(new DataEntryRow("Bianchi 2004", 45, 0.10, 0.12, 0.0144, -0.14, 0.34, 0.83, 0.405, 200, 100, 100, 0));
                primo.add(new DataEntryRow("Verdi 2007", 25, -0.20, 0.20, 0.04, -0.59, 0.19, -1.00, 0.317, 80, 40, 40, 0));
                // The overall row ends its block. It is drawn as a diamond rather than a square,
                // and its weight of 100 is left out when the largest study weight is found.
                primo.add(new OverallRow("Overall A", 100, 0.12, 0.08, 0.0064, -0.04, 0.28, 1.50, 0.134, 400, 200, 200, 0));
                data.getBlocchiRighe().add(primo);

                BloccoDiRighe secondo = new BloccoDiRighe();
                secondo.add(new DataEntryRow("Neri 2010", 55, 0.65, 0.10, 0.01, 0.45, 0.85, 6.50, 0.001, 300, 150, 150, 0));
                secondo.add(new DataEntryRow("Gialli 2015", 45, 0.30, 0.18, 0.0324, -0.05, 0.65, 1.67, 0.095, 90, 45, 45, 0));
                secondo.add(new OverallRow("Overall B", 100, 0.50, 0.09, 0.0081, 0.32, 0.68, 5.56, 0.001, 390, 195, 195, 0));
                data.getBlocchiRighe().add(secondo);

                List<IColonna> colonne = ColoumnDescripotrsFactory.generateStandardMetaAnalisyDescriptors(formatter);
                data.setColonne(colonne);
                // The visible names are read back from the descriptors rather than typed in, so
                // they match whatever names the factory returns.
                data.getVisualizerBean().setColonneVisualizzate(new String[]{colonne.get(0).getName(), colonne.get(1).getName(), colonne.get(2).getName(), colonne.get(3).getName()});
                data.getVisualizerBean().setGrid(true);
                data.setUp();

                // The window is asked for at 600 by 400. With seven rows the frame test sees the
                // same request open a window 600 wide and 300 high.
                IxreRioMainFrame frame = IxreRioRunner.openNewFrame(data, new LinearScale(data), 600, 400, formatter);
                // Closing the window ends the program.
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            } catch (Exception ex) {
                // Any failure while building the data or the window prints its trace and exits
                // with status 1.
                ex.printStackTrace();
                System.exit(1);
            }
        });
    }
}
