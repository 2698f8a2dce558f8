/*
 * Checks what ends up in the table and the forest plot of a Grafico drawn on an off-screen image.
 * The data come from DatiDiProva and are changed through the visualizer bean, the column list and
 * NbPreferences, then setUp is called again before the Grafico is built. Table texts and plot
 * children are read back in component order and compared with formatted values, grid line shapes
 * and sorted row orders. The tests also cover PlotInputData's minimum and maximum, its weight rule
 * and its original-order snapshot.
 */
package ixrerio.api;

import ixrerio.DatiDiProva;
import ixrerio.graph.objects.LineaGriglia;
import ixrerio.graph.objects.LineaTratteggiata;
import ixrerio.graph.objects.MyLabel;
import ixrerio.tables.ColonnaLowerLimit;
import ixrerio.tables.ColonnaPesoGrezzo;
import ixrerio.tables.ColonnaUpperLimit;

import formattazione.numeri.MyNumberFormatter;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.openide.util.NbPreferences;

import static ixrerio.DatiDiProva.figli;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Table columns and preferences, through PlotInputData and a Grafico built on the
 * Graphics of an image, with the rules of PlotInputData they rest on.
 */
class GraficoTest {

    /**
     * One formatter is shared by every Grafico and by the column constructors here.
     */
    private static final MyNumberFormatter FORMATTER = new MyNumberFormatter();

    /**
     * NbPreferences.root() outlives a single test, so each key a test may set is removed
     * afterwards to keep later Grafico instances on their defaults.
     */
    @AfterEach
    void togliPreferenze() {
        NbPreferences.root().remove("grid_line_style");
        NbPreferences.root().remove("external_lines");
        NbPreferences.root().remove("ci_separator");
    }

    private static Grafico grafico(PlotInputData data) throws IxreRioException {
        BufferedImage immagine = new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB);
        // Drawing onto a BufferedImage's Graphics builds the whole component tree at 600 by 300
        // without opening a window.
        return new Grafico(data, new LinearScale(data), 600, 300, immagine.getGraphics(), FORMATTER);
    }


    /**
     * Panel 0 is the table. Its labels come out headers first, then row by row, so index 4 onward
     * is the first study's row.
     */
    private static List<String> testiTabella(Grafico grafico) {
        List<String> ret = new ArrayList<>();
        for (MyLabel l : figli(grafico, 0, MyLabel.class)) {
            ret.add(l.getText());
        }
        return ret;
    }

    @Test
    void soloLeColonneNominateConIValoriFormattati() throws IxreRioException {
        PlotInputData data = DatiDiProva.dati();
        // The visible columns only take effect after setUp, which is why it is called again.
        data.getVisualizerBean().setColonneVisualizzate(new String[]{"Confidence interval", "Weight", "p value", "Sample size"});
        data.setUp();
        List<String> testi = testiTabella(grafico(data));
        // Headers are abbreviations with two trailing spaces. The interval joins the lower and
        // upper limits with " / " at two decimals, and the first study's weight of 25 reads
        // "25.00%".
        assertEquals(Arrays.asList("CI  ", "W  ", "p  ", "N  ", "0.13 / 0.71", "25.00%", "0.005", "120"), testi.subList(0, 8));
        // With the name column hidden, no study name appears among the table labels.
        assertFalse(testi.contains("Rossi"));
        for (IColonna c : data.getColonne()) {
            // After setUp, a column's showInTable flag is true exactly when its name is in the
            // visible list.
            assertEquals(Arrays.asList(data.getVisualizerBean().getColonneVisualizzate()).contains(c.getName()), c.isShowInTable(), c.getName());
        }
        // the effect size plotter leaves weight and p value out
        List<String> nomi = new ArrayList<>();
        for (IColonna c : ColoumnDescripotrsFactory.generateEffectSizePlotterDescriptors(FORMATTER)) {
            nomi.add(c.getName());
        }
        assertEquals(Arrays.asList("Name", "Effect size", "Confidence interval", "Sample size", "N1", "N2"), nomi);
    }

    @Test
    void colonneAggiunteDalChiamante() throws IxreRioException {
        PlotInputData data = DatiDiProva.dati();
        // A caller-built list replaces the standard columns. The raw-weight column shows the same
        // weight as "25.00", without the percent sign.
        data.setColonne(new ArrayList<>(Arrays.asList(new ColonnaLowerLimit(FORMATTER.getDecimalFormatForDouble(2)),
                new ColonnaUpperLimit(FORMATTER.getDecimalFormatForDouble(2)), new ColonnaPesoGrezzo(FORMATTER.getDecimalFormatForDouble(2)))));
        data.getVisualizerBean().setColonneVisualizzate(new String[]{"Lower limit", "Upper limit", "Weight"});
        data.setUp();
        assertEquals(Arrays.asList("LL  ", "UL  ", "W  ", "0.13", "0.71", "25.00"), testiTabella(grafico(data)).subList(0, 6));
    }

    @Test
    void preferenzeDiGrigliaESeparatore() throws IxreRioException {
        PlotInputData data = DatiDiProva.dati();
        data.getVisualizerBean().setGrid(true);
        // The separator preference replaces " / " in the interval text with " - ".
        NbPreferences.root().put("ci_separator", "-");
        NbPreferences.root().put("grid_line_style", AbstractGrid.grid_style_lines_short);
        Grafico corte = grafico(data);
        assertTrue(testiTabella(corte).contains("0.13 - 0.71"));
        List<LineaGriglia> linee = figli(corte, 1, LineaGriglia.class);
        assertTrue(linee.size() > 3);
        // the zero line keeps its full height, the grid lines are 2 px ticks
        assertEquals(linee.size() - 1, linee.stream().filter(l -> l.getHeight() == 2).count());

        // With dotted style, every grid line but one becomes a LineaTratteggiata. Only the zero
        // line stays a LineaGriglia.
        NbPreferences.root().put("grid_line_style", AbstractGrid.grid_style_lines_dotted);
        Grafico tratteggiate = grafico(data);
        assertEquals(linee.size() - 1, figli(tratteggiate, 1, LineaTratteggiata.class).size());
        assertEquals(1, figli(tratteggiate, 1, LineaGriglia.class).size());
    }

    @Test
    void preferenzaLineeEsterne() throws NoGridLine {
        PlotInputData data = DatiDiProva.dati();
        NbPreferences.root().put("external_lines", "false");
        // data -0.59..0.85: without the external lines the grid stays inside
        IGrid grid = new LinearScale(data).getGrid();
        // With external lines on, the grid would run one step further on each side, from -0.6 to
        // 1.0. Here it stops at the outermost multiples of 0.2 inside -0.59..0.85.
        assertEquals(-0.4, grid.getLowerLine(), 1e-9);
        assertEquals(0.8, grid.getUpperLine(), 1e-9);
    }

    @Test
    void minimoEMassimoComprendonoLaZeroLine() {
        PlotInputData data = DatiDiProva.dati();
        // The extremes come from the limits: the lowest lower limit is -0.59 and the highest upper
        // limit is 0.85.
        assertEquals(-0.59, data.getMinValue());
        assertEquals(0.85, data.getMaxValue());
        // overall rows weigh 100 but only studies count
        assertEquals(100, data.getMaxWeightFromDataEntryRows());
        // A zero line outside the data widens the range: at -2 it becomes the minimum, and at 3
        // the maximum.
        data.setZeroLineValue(-2);
        assertEquals(-2, data.getMinValue());
        data.setZeroLineValue(3);
        assertEquals(3, data.getMaxValue());
    }

    @Test
    void comparatoreDelBeanOrdinaEOrdineOriginaleTorna() {
        PlotInputData data = DatiDiProva.dati();
        // A comparator set on the bean is applied by setUp. Rows are sorted inside each block and
        // each overall row stays last in its block.
        data.getVisualizerBean().setComparator(data.getColonne().get(1).getAscendingComparator());
        data.setUp();
        List<String> nomi = new ArrayList<>();
        for (IIxreRioRow r : data.getAllRows()) {
            nomi.add(r.getName());
        }
        assertEquals(Arrays.asList("Verdi", "Bianchi", "Rossi", "Overall A", "Gialli", "Neri", "Overall B"), nomi);
        // loadOriginalRows brings back the order the rows had when the data were first set up.
        data.loadOriginalRows();
        assertEquals("Rossi", data.getAllRows().get(0).getName());
        assertEquals("Neri", data.getAllRows().get(4).getName());
        // the snapshot survives a sort of the loaded rows
        data.sort(data.getColonne().get(0).getDescendingComparator());
        data.loadOriginalRows();
        assertEquals("Rossi", data.getAllRows().get(0).getName());
    }
}
