package ixrerio.api;

import ixrerio.DatiDiProva;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.openide.util.NbBundle;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The three scales and the grid steps they rest on.
 */
class ScaleGridTest {

    private static final double DELTA = 1e-9;

    private static void assertLinee(List<Double> attese, List<Double> linee) {
        assertEquals(attese.size(), linee.size(), linee.toString());
        for (int i = 0; i < attese.size(); i++) {
            assertEquals(attese.get(i), linee.get(i), DELTA, linee.toString());
        }
    }

    private static PlotInputData dati(double zeroLine, double... limiti) {
        PlotInputData data = new PlotInputData();
        BloccoDiRighe blocco = new BloccoDiRighe();
        for (int i = 0; i < limiti.length; i += 2) {
            blocco.add(DatiDiProva.studio("S" + i, 10, (limiti[i] + limiti[i + 1]) / 2, limiti[i], limiti[i + 1]));
        }
        data.getBlocchiRighe().add(blocco);
        data.setZeroLineValue(zeroLine);
        return data;
    }

    @Test
    void scalaLineare() {
        LinearScale scale = new LinearScale(DatiDiProva.dati());
        // data -0.59..0.85: step 0.2, one external line on each side
        assertLinee(Arrays.asList(-0.6, -0.4, -0.2, 0.0, 0.2, 0.4, 0.6, 0.8, 1.0), scale.getGrid().getLines());
        assertEquals(-0.6, scale.getMinValueOfIxreRioGraph(), DELTA);
        assertEquals(1.0, scale.getMaxValueOfIxreRioGraph(), DELTA);
        assertEquals(0.37, scale.fromPressToCalculation(0.37));
        assertEquals(0.37, scale.fromCalculationToPress(0.37));
    }

    @Test
    void scalaLogaritmica() throws Exception {
        LogScale scale = new LogScale(dati(1, 0.3, 2, 0.5, 40));
        // data 0.3..40: decades, one external line on each side
        assertLinee(Arrays.asList(0.1, 1.0, 10.0, 100.0), scale.getGrid().getLines());
        assertEquals(0.1, scale.getMinValueOfIxreRioGraph(), DELTA);
        assertEquals(100, scale.getMaxValueOfIxreRioGraph(), DELTA);
        assertEquals(1, scale.fromPressToCalculation(Math.E), DELTA);
        assertEquals(Math.E, scale.fromCalculationToPress(1), DELTA);
    }

    @Test
    void scalaLogaritmicaRifiutaValoriNonPositivi() {
        // the zero line left at 0 is refused as well as data at or below 0
        ScaleDataInputErrorException ex = assertThrows(ScaleDataInputErrorException.class, () -> new LogScale(dati(0, 0.3, 2)));
        assertEquals(NbBundle.getMessage(LogScale.class, "scale.log.inputerror"), ex.getMessage());
        assertThrows(ScaleDataInputErrorException.class, () -> new LogScale(dati(1, -0.3, 2)));
        OutOfRangeInputValueException fuori = assertThrows(OutOfRangeInputValueException.class, () -> new LogScale(dati(1, 0.3, 2)).fromPressToCalculation(0));
        assertEquals(NbBundle.getMessage(LogScale.class, "scale.logscale.error", "0.0"), fuori.getMessage());
    }

    @Test
    void scalaDiFisher() throws Exception {
        FisherScale scale = new FisherScale(dati(0, -0.3, 0.6));
        assertLinee(Arrays.asList(0.0, -0.2, 0.2, 0.4), scale.getGrid().getLines());
        // the grid lies inside the data, so the bounds stay the data's
        assertEquals(-0.3, scale.getMinValueOfIxreRioGraph(), DELTA);
        assertEquals(0.6, scale.getMaxValueOfIxreRioGraph(), DELTA);
        assertEquals(0.5 * Math.log(3), scale.fromPressToCalculation(0.5), DELTA);
        assertEquals(0.5, scale.fromCalculationToPress(0.5 * Math.log(3)), DELTA);
    }

    @Test
    void scalaDiFisherRifiutaValoriFuoriDaMenoUnoUno() {
        ScaleDataInputErrorException ex = assertThrows(ScaleDataInputErrorException.class, () -> new FisherScale(dati(0, -0.3, 1)));
        assertEquals(NbBundle.getMessage(LogScale.class, "scale.fisher.inputerror"), ex.getMessage());
        assertThrows(ScaleDataInputErrorException.class, () -> new FisherScale(dati(0, -1, 0.5)));
        OutOfRangeInputValueException fuori = assertThrows(OutOfRangeInputValueException.class, () -> new FisherScale(dati(0, -0.3, 0.6)).fromPressToCalculation(-1));
        assertEquals(NbBundle.getMessage(LogScale.class, "scale.wronginputvalue.error", "-1.0"), fuori.getMessage());
    }

    @Test
    void grigliaLineareConZeroLineAZeroOUno() {
        // range 3 asks 4 lines: step 1 gives 3, so 0.5
        assertLinee(Arrays.asList(0.5, 1.0, 1.5, 2.0, 2.5), new LinearGrid(0, 3, 0, 4, false).getLines());
        assertLinee(Arrays.asList(0.0, 0.5, 1.0, 1.5, 2.0, 2.5, 3.0), new LinearGrid(0, 3, 0, 4, true).getLines());
        // zero line at 1 with a small step: lines aligned on 1
        assertLinee(Arrays.asList(0.6, 0.8, 1.0, 1.2, 1.4, 1.6, 1.8, 2.0), new LinearGrid(0.5, 2.1, 1, 4, false).getLines());
        // steps above 0.9 restart from 0
        assertLinee(Arrays.asList(1.0, 2.0, 3.0, 4.0, 5.0, 6.0), new LinearGrid(2.5, 6.5, 1, 4, false).getLines());
    }

    @Test
    void grigliaLineareAllineataSulloZeroFinoAllaZeroLine() throws NoGridLine {
        // zero line 5 inside the data: multiples of the step from the minimum, one external line each side
        assertLinee(Arrays.asList(2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0), new LinearGrid(2.3, 7.9, 5, 4, true).getLines());
        // zero line 12 beyond the data: the grid runs on toward it
        LinearGrid grid = new LinearGrid(2.3, 7.9, 12, 4, false);
        assertEquals(3.0, grid.getLowerLine(), DELTA);
        assertEquals(11.0, grid.getUpperLine(), DELTA);
    }

    @Test
    void scaleConTuttiIValoriUgualiAllaZeroLine() {
        // a zero range still gives a step, so the grids are built
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            assertLinee(Arrays.asList(4.0, 5.0), new LinearScale(dati(5, 5, 5)).getGrid().getLines());
            assertLinee(Arrays.asList(0.0), new FisherScale(dati(0.3, 0.3, 0.3)).getGrid().getLines());
        });
    }

    @Test
    void grigliaLogaritmicaSceglieIlPasso() {
        // decades when they give more than three lines
        assertLinee(Arrays.asList(0.01, 0.1, 1.0, 10.0, 100.0, 1000.0), new LogGrid(0.01, 500, true).getLines());
        // 1-5 steps when decades give three lines or fewer
        assertLinee(Arrays.asList(0.5, 1.0, 5.0, 10.0), new LogGrid(0.3, 40, false).getLines());
        // 1-2-5 steps when neither decades nor 1-5 steps are enough
        assertLinee(Arrays.asList(0.2, 0.5, 1.0, 2.0), new LogGrid(0.15, 4, false).getLines());
    }
}
