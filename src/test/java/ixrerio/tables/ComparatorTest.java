/*
 * Checks that each row comparator sorts a block by its key, from effect size and weight to
 * variance and standard error, and always leaves the overall row last. A helper sorts a copy and
 * returns the row names in order. A fresh block is built for every sort so that no ordering
 * carries over.
 */
package ixrerio.tables;

import ixrerio.DatiDiProva;
import ixrerio.api.BloccoDiRighe;
import ixrerio.api.DataEntryRow;
import ixrerio.api.IIxreRioRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The row orderings: overall rows last in both directions, missing values at the ends.
 */
class ComparatorTest {

    /**
     * Sorting a copy leaves the block's own order untouched; Collections.sort is stable, so rows
     * with equal keys, including rows that all lack the value, keep the order they were added in.
     */
    private static List<String> ordina(List<IIxreRioRow> righe, Comparator<IIxreRioRow> c) {
        List<IIxreRioRow> copia = new ArrayList<>(righe);
        Collections.sort(copia, c);
        List<String> ret = new ArrayList<>();
        for (IIxreRioRow r : copia) {
            ret.add(r.getName());
        }
        return ret;
    }

    /**
     * Overall goes in first, so seeing it last proves the comparator moves it; weights 40, 10, 20
     * follow the same order as effects 0.5, -0.3, 0.2, so ascending gives c, a, b for both keys.
     */
    private static BloccoDiRighe blocco() {
        BloccoDiRighe b = new BloccoDiRighe();
        b.add(DatiDiProva.overall("Overall", 0.1, 0.0, 0.2));
        b.add(DatiDiProva.studio("b", 40, 0.5, 0.3, 0.7));
        b.add(DatiDiProva.studio("c", 10, -0.3, -0.5, -0.1));
        b.add(DatiDiProva.studio("a", 20, 0.2, 0.0, 0.4));
        return b;
    }

    @Test
    void laRigaOverallRestaUltimaInEntrambiIVersi() {
        assertEquals(Arrays.asList("c", "a", "b", "Overall"), ordina(blocco(), new ComparatorByEffectSizeAscending()));
        assertEquals(Arrays.asList("b", "a", "c", "Overall"), ordina(blocco(), new ComparatorByEffectSizeDescending()));
        assertEquals(Arrays.asList("a", "b", "c", "Overall"), ordina(blocco(), new ComparatorByNameAscending()));
        assertEquals(Arrays.asList("c", "a", "b", "Overall"), ordina(blocco(), new ComparatorByWeightAscending()));
        assertEquals(Arrays.asList("b", "a", "c", "Overall"), ordina(blocco(), new ComparatorByWeightDescending()));
        // The comparator's toString is its display label.
        assertEquals("Effect size ascending", new ComparatorByEffectSizeAscending().toString());
    }

    @Test
    void valoriMancantiAgliEstremi() {
        BloccoDiRighe b = blocco();
        DataEntryRow senzaVarianza = DatiDiProva.studio("senza varianza", 30, 0.1, 0.0, 0.2);
        senzaVarianza.setVariance(null);
        // Its standard error of 0.01 puts it right after the rows that lack one in ascending
        // standard-error order.
        senzaVarianza.setStandardError(0.01);
        DataEntryRow senzaErrore = DatiDiProva.studio("senza errore", 30, 0.1, 0.0, 0.2);
        senzaErrore.setStandardError(null);
        ((DataEntryRow) b.get(1)).setStandardError(0.3);
        ((DataEntryRow) b.get(1)).setVariance(0.09);
        DataEntryRow senzaEntrambi = DatiDiProva.studio("senza entrambi", 30, 0.1, 0.0, 0.2);
        senzaEntrambi.setVariance(null);
        senzaEntrambi.setStandardError(null);
        b.add(senzaVarianza);
        b.add(senzaErrore);
        b.add(senzaEntrambi);

        // rows missing the same value keep their order among themselves
        assertEquals(Arrays.asList("senza varianza", "senza entrambi", "c", "a", "senza errore", "b", "Overall"), ordina(b, new ComparatorByVarianceAscending()));
        // Missing values sort as the lowest: first in ascending order, and last before Overall in
        // descending order.
        assertEquals(Arrays.asList("b", "c", "a", "senza errore", "senza varianza", "senza entrambi", "Overall"), ordina(b, new ComparatorByVarianceDescending()));
        assertEquals(Arrays.asList("senza errore", "senza entrambi", "senza varianza", "c", "a", "b", "Overall"), ordina(b, new ComparatorByStandardErrorAscending()));
        assertEquals(Arrays.asList("b", "c", "a", "senza varianza", "senza errore", "senza entrambi", "Overall"), ordina(b, new ComparatorByStandardErrorDescending()));
    }
}
