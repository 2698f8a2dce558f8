/*
 * Builds the ordered column descriptor lists for two table layouts. The order of the adds is the
 * order of the returned list. Each call returns a fresh, mutable ArrayList holding new descriptor
 * instances.
 */
package ixrerio.api;

import ixrerio.tables.ColonnaConfidenceInterval;
import ixrerio.tables.ColonnaEffectsize;
import ixrerio.tables.ColonnaN1;
import ixrerio.tables.ColonnaN2;
import ixrerio.tables.ColonnaNome;
import ixrerio.tables.ColonnaPValue;
import ixrerio.tables.ColonnaPesoPercentuale;
import ixrerio.tables.ColonnaStandardError;
import ixrerio.tables.ColonnaTotalSampleSize;
import ixrerio.tables.ColonnaVarianza;

import formattazione.numeri.MyNumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class ColoumnDescripotrsFactory {

    public static List<IColonna> generateStandardMetaAnalisyDescriptors(MyNumberFormatter myNumberFormatter) {
        ArrayList<IColonna> ret = new ArrayList<>();
        ret.add(new ColonnaNome());
        // Each column gets its own format from a separate getDecimalFormatForDouble call. The
        // numeric columns pass 2, and only the p-value column passes 3.
        ret.add(new ColonnaEffectsize(myNumberFormatter.getDecimalFormatForDouble(2)));
        ret.add(new ColonnaConfidenceInterval(myNumberFormatter.getDecimalFormatForDouble(2)));
        ret.add(new ColonnaPesoPercentuale(myNumberFormatter.getDecimalFormatForDouble(2)));
        ret.add(new ColonnaVarianza(myNumberFormatter.getDecimalFormatForDouble(2)));
        ret.add(new ColonnaStandardError(myNumberFormatter.getDecimalFormatForDouble(2)));
        ret.add(new ColonnaPValue(myNumberFormatter.getDecimalFormatForDouble(3)));
        // The count columns receive the whole formatter instead of a single derived format.
        ret.add(new ColonnaTotalSampleSize(myNumberFormatter));
        ret.add(new ColonnaN1(myNumberFormatter));
        ret.add(new ColonnaN2(myNumberFormatter));
        return ret;
    }

    /**
     * Same first three and last three columns as the meta-analysis preset, without weight,
     * variance, standard error and p-value.
     */
    public static List<IColonna> generateEffectSizePlotterDescriptors(MyNumberFormatter myNumberFormatter) {
        ArrayList<IColonna> ret = new ArrayList<>();
        ret.add(new ColonnaNome());
        ret.add(new ColonnaEffectsize(myNumberFormatter.getDecimalFormatForDouble(2)));
        ret.add(new ColonnaConfidenceInterval(myNumberFormatter.getDecimalFormatForDouble(2)));
        ret.add(new ColonnaTotalSampleSize(myNumberFormatter));
        ret.add(new ColonnaN1(myNumberFormatter));
        ret.add(new ColonnaN2(myNumberFormatter));
        return ret;
    }

}
