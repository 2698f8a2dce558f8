package ixrerio;

import ixrerio.api.BloccoDiRighe;
import ixrerio.api.ColoumnDescripotrsFactory;
import ixrerio.api.DataEntryRow;
import ixrerio.api.Grafico;
import ixrerio.api.OverallRow;
import ixrerio.api.PlotInputData;

import formattazione.numeri.MyNumberFormatter;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Dati di prova come li prepara un programma ospite: due blocchi, ciascuno chiuso da una riga
 * overall, con le colonne standard e in vista nome, intervallo di confidenza e peso.
 */
public class DatiDiProva {

    public static DataEntryRow studio(String nome, double peso, double es, double ll, double ul) {
        return new DataEntryRow(nome, peso, es, 0.15, 0.0225, ll, ul, 2.8, 0.005, 120, 60, 60, 0);
    }

    public static OverallRow overall(String nome, double es, double ll, double ul) {
        return new OverallRow(nome, 100, es, 0.08, 0.0064, ll, ul, 1.5, 0.134, 400, 200, 200, 0);
    }

    public static PlotInputData dati() {
        PlotInputData data = new PlotInputData();
        BloccoDiRighe primo = new BloccoDiRighe();
        primo.add(studio("Rossi", 25, 0.42, 0.13, 0.71));
        primo.add(studio("Bianchi", 100, 0.10, -0.14, 0.34));
        primo.add(studio("Verdi", 50, -0.20, -0.59, 0.19));
        primo.add(overall("Overall A", 0.12, -0.04, 0.28));
        data.getBlocchiRighe().add(primo);
        BloccoDiRighe secondo = new BloccoDiRighe();
        secondo.add(studio("Neri", 55, 0.65, 0.45, 0.85));
        secondo.add(studio("Gialli", 45, 0.30, -0.05, 0.65));
        secondo.add(overall("Overall B", 0.50, 0.32, 0.68));
        data.getBlocchiRighe().add(secondo);
        data.setColonne(ColoumnDescripotrsFactory.generateStandardMetaAnalisyDescriptors(new MyNumberFormatter()));
        data.getVisualizerBean().setColonneVisualizzate(new String[]{"Name", "Confidence interval", "Weight"});
        data.setUp();
        return data;
    }

    /**
     * The children of exactly the given type in the table (0) or in the forest plot (1) of a
     * Grafico.
     */
    public static <T> List<T> figli(Grafico grafico, int pannello, Class<T> tipo) {
        List<T> ret = new ArrayList<>();
        for (Component c : ((Container) grafico.getComponent(pannello)).getComponents()) {
            if (c.getClass() == tipo) {
                ret.add(tipo.cast(c));
            }
        }
        return ret;
    }
}
