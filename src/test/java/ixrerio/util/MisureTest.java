package ixrerio.util;

import ixrerio.DatiDiProva;
import ixrerio.api.BloccoDiRighe;
import ixrerio.api.PlotInputData;
import ixrerio.frame.StandardGeometra;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The pixel measures of the plot: value to pixel, square side, row and separator heights.
 */
class MisureTest {

    @Test
    void daValoreAPixelConIlPadding() {
        // the example of its comment: range 0..2, width 400, padding 20
        FromESToPixelConverter c = new FromESToPixelConverter(0, 2, 400, 20);
        assertEquals(20, c.getPixel(0));
        assertEquals(200, c.getPixel(1));
        assertEquals(380, c.getPixel(2));
        // a width within the padding leaves 1 px
        assertEquals(21, new FromESToPixelConverter(0, 2, 30, 20).getPixel(2));
        assertEquals(150, new FromESToPixelConverter(-1, 1, 300).getPixel(0));
    }

    @Test
    void latoDelQuadratoConLaRadiceDelPeso() {
        QuadratoLatoCalculator q = new QuadratoLatoCalculator(100, 20);
        assertEquals(20, q.getLato(100), 1e-9);
        assertEquals(10, q.getLato(25), 1e-9);
    }

    private static PlotInputData blocchi(int numero, int studiPerBlocco) {
        PlotInputData data = new PlotInputData();
        for (int b = 0; b < numero; b++) {
            BloccoDiRighe blocco = new BloccoDiRighe();
            for (int s = 0; s < studiPerBlocco; s++) {
                blocco.add(DatiDiProva.studio("S" + s, 10, 0.1, 0.0, 0.2));
            }
            blocco.add(DatiDiProva.overall("Overall", 0.1, 0.0, 0.2));
            data.getBlocchiRighe().add(blocco);
        }
        return data;
    }

    @Test
    void altezzeDiRigheESeparatori() {
        // the example of its comment: 580 useful px, 27 rows in 3 blocks
        StandardGeometra g = new StandardGeometra(600, 600, blocchi(3, 8), 10, 10, 10, 10);
        assertEquals(580, g.getUsefullHeight());
        assertEquals(20, g.getAltezzaTitoliTesta());
        assertEquals(45, g.getAltezzaTitoliCoda());
        assertEquals(515, g.getCentralHeight());
        assertEquals(515 / 3.0 * 0.1, g.getAltezzaSeparatoreBlocchiPrecisa(), 1e-9);
        assertEquals(17, g.getAltezzaSeparatoreBlocchi());
        // overall rows are 1.2 times as high; rows and separators fill the central height
        assertEquals(1.2 * g.getAltezzaRigaDataEntryPrecisa(), g.getAltezzaRigaOverallPrecisa(), 1e-9);
        assertEquals(515, 24 * g.getAltezzaRigaDataEntryPrecisa() + 3 * g.getAltezzaRigaOverallPrecisa() + 2 * g.getAltezzaSeparatoreBlocchiPrecisa(), 1e-9);
        assertEquals((int) g.getAltezzaRigaOverallPrecisa(), g.getAltezzaRigaIntera(DatiDiProva.overall("O", 0, 0, 0)));

        // a single block has no separator
        StandardGeometra uno = new StandardGeometra(600, 600, blocchi(1, 8), 10, 10, 10, 10);
        assertEquals(0, uno.getAltezzaSeparatoreBlocchiPrecisa());
        assertEquals(uno.getCentralHeight(), 8 * uno.getAltezzaRigaDataEntryPrecisa() + uno.getAltezzaRigaOverallPrecisa(), 1e-9);
    }
}
