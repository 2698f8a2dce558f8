/*
 * Drives a real IxreRioMainFrame opened through IxreRioRunner, as the host opens it, by clicking
 * its menu items on the event thread and reading back the rebuilt Grafico. Every Swing access goes
 * through suEdt, which runs a step on the event thread and waits for it. Rebuilds and modal
 * dialogs are awaited by polling: grafico() waits for a Grafico laid out at the content pane's
 * size, and dialogo() waits for a shown JDialog holding a component of a given type. Checks cover
 * the menus, the table rows, the plot shapes, showing columns, grid and line toggles, sorting,
 * saving as PNG, resizing, and the error dialog raised by a failed redraw.
 */
package ixrerio.frame;

import ixrerio.DatiDiProva;
import ixrerio.api.BloccoDiRighe;
import ixrerio.api.ConfidenceIntervalLine;
import ixrerio.api.Grafico;
import ixrerio.api.IScale;
import ixrerio.api.IxreRioRunner;
import ixrerio.api.LinearScale;
import ixrerio.api.LogScale;
import ixrerio.api.PlotInputData;
import ixrerio.graph.objects.LineaGriglia;
import ixrerio.graph.objects.LineaTratteggiata;
import ixrerio.graph.objects.MyLabel;
import ixrerio.graph.objects.Quadrato;
import ixrerio.graph.objects.Rombo;

import formattazione.numeri.MyNumberFormatter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openide.util.NbBundle;

import static ixrerio.DatiDiProva.figli;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The window's menus, through a real IxreRioMainFrame opened as the host opens it, its menu items
 * clicked as the user clicks them.
 */
class IxreRioMainFrameTest {

    /**
     * Row names in DatiDiProva's order. The list is also used as a filter that keeps only name
     * labels out of all the table texts.
     */
    private static final List<String> NOMI = Arrays.asList("Rossi", "Bianchi", "Verdi", "Overall A", "Neri", "Gialli", "Overall B");
    /**
     * Set by apri on the event thread, then read by the helpers and the tests.
     */
    private IxreRioMainFrame frame;
    private PlotInputData data;

    /**
     * Lets the lambdas given to suEdt throw checked exceptions, which Runnable cannot.
     */
    interface Azione {
        void esegui() throws Exception;
    }

    @AfterEach
    void chiudi() throws Exception {
        // Disposing every Window, dialogs included, keeps one test's frame or leftover dialog from
        // being found by the next test's searches.
        suEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /**
     * The exception is caught inside the event-thread task and rethrown in the calling thread, so
     * a failing step fails the test instead of being lost on the event thread.
     */
    private static void suEdt(Azione azione) throws Exception {
        // A one-element array, because the lambda can only capture an effectively final variable.
        Exception[] errore = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                azione.esegui();
            } catch (Exception ex) {
                errore[0] = ex;
            }
        });
        if (errore[0] != null) {
            throw errore[0];
        }
    }

    private void apri(PlotInputData data, IScale scale) throws Exception {
        this.data = data;
        // The frame is opened on the event thread, and grafico() then blocks until its first
        // Grafico is laid out.
        suEdt(() -> frame = IxreRioRunner.openNewFrame(data, scale, 600, 400, new MyNumberFormatter()));
        grafico();
    }

    /**
     * Waits for the single Grafico of the content pane, built at the content pane's size: its
     * forest plot ends at the right margin (10 px) and fills the height less the top and bottom
     * margins (10 and 2 px).
     */
    private Grafico grafico() throws Exception {
        // Polls up to 200 times at 50 ms, about 10 seconds, before failing.
        for (int i = 0; i < 200; i++) {
            Grafico[] trovato = new Grafico[1];
            suEdt(() -> {
                Container cp = frame.getContentPane();
                if (cp.getComponentCount() == 1 && cp.getComponent(0) instanceof Grafico) {
                    Component forest = ((Grafico) cp.getComponent(0)).getComponent(1);
                    // Matching both margins proves the Grafico was built for the current content
                    // pane size and not for an earlier one still on screen.
                    if (forest.getX() + forest.getWidth() == cp.getWidth() - 10 && forest.getHeight() == cp.getHeight() - 12) {
                        trovato[0] = (Grafico) cp.getComponent(0);
                    }
                }
            });
            if (trovato[0] != null) {
                return trovato[0];
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no Grafico at the content pane's size");
    }


    private static List<String> testi(List<MyLabel> etichette) {
        List<String> ret = new ArrayList<>();
        for (MyLabel l : etichette) {
            ret.add(l.getText());
        }
        return ret;
    }

    private List<String> nomiInTabella() throws Exception {
        List<String> ret = testi(figli(grafico(), 0, MyLabel.class));
        // retainAll keeps only labels that are row names, in table order, dropping headers and
        // values.
        ret.retainAll(NOMI);
        return ret;
    }

    private static <T extends Component> T perTooltip(List<T> componenti, String inizio) {
        for (T c : componenti) {
            // Row shapes carry a tooltip that begins with the row name and a colon, as in the
            // prefixes passed by the tests. The cast means every component passed in must be a
            // MyLabel.
            if (((MyLabel) c).getToolTipText().startsWith(inizio)) {
                return c;
            }
        }
        throw new AssertionError(inizio);
    }

    private JMenuItem voce(String testo) {
        // Only the items directly inside each top-level menu are searched, and the first item
        // whose text matches exactly is returned.
        for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++) {
            for (Component c : frame.getJMenuBar().getMenu(m).getMenuComponents()) {
                if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(testo)) {
                    return (JMenuItem) c;
                }
            }
        }
        throw new AssertionError("no menu item " + testo);
    }

    private void clicca(String testo) throws Exception {
        // doClick runs the item's listeners at once on the event thread, so when suEdt returns the
        // menu action has finished unless it opened a modal dialog.
        suEdt(() -> voce(testo).doClick());
    }

    /**
     * Depth-first search that returns the first component of the type, or null when there is none.
     */
    private static <T> T cerca(Container contenitore, Class<T> tipo) {
        for (Component c : contenitore.getComponents()) {
            if (tipo.isInstance(c)) {
                return tipo.cast(c);
            }
            if (c instanceof Container) {
                T t = cerca((Container) c, tipo);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Waits for a shown dialog that holds a component of the given type.
     */
    private static <T> T dialogo(Class<T> tipo) throws Exception {
        for (int i = 0; i < 200; i++) {
            List<T> trovato = new ArrayList<>();
            suEdt(() -> {
                for (Window w : Window.getWindows()) {
                    // Only shown JDialogs count, so a dialog that has been created but not yet
                    // made visible is not taken too early.
                    if (w instanceof JDialog && w.isShowing() && cerca(w, tipo) != null) {
                        trovato.add(cerca(w, tipo));
                    }
                }
            });
            if (!trovato.isEmpty()) {
                return trovato.get(0);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog with a " + tipo.getSimpleName());
    }

    @Test
    void apreLaFinestraConTabellaEForestPlot() throws Exception {
        apri(DatiDiProva.dati(), new LinearScale(DatiDiProva.dati()));
        List<String> menu = new ArrayList<>();
        for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++) {
            JMenu jm = frame.getJMenuBar().getMenu(m);
            menu.add(jm.getText());
        }
        assertEquals("PLOT", frame.getTitle());
        assertEquals(Arrays.asList("Options", "Sort", "Export"), menu);
        // 7 rows: 7 * 21 + 100 = 247, kept at the 300 floor
        assertEquals(600, frame.getWidth());
        assertEquals(300, frame.getHeight());

        Grafico g = grafico();
        assertEquals(NOMI, nomiInTabella());
        List<ConfidenceIntervalLine> intervalli = figli(g, 1, ConfidenceIntervalLine.class);
        List<Quadrato> quadrati = figli(g, 1, Quadrato.class);
        assertEquals(7, intervalli.size());
        // The five studies are drawn as squares and the two overall rows as diamonds, while all
        // seven rows get an interval line.
        assertEquals(5, quadrati.size());
        assertEquals(2, figli(g, 1, Rombo.class).size());
        // Bianchi weighs 100, Rossi 25: half the side
        int latoRossi = perTooltip(quadrati, "Rossi:").getWidth();
        int latoBianchi = perTooltip(quadrati, "Bianchi:").getWidth();
        assertEquals(latoBianchi / 2.0, latoRossi, 1.0);
        // the step from Overall A to the next block's first row holds the separator
        int passo = perTooltip(intervalli, "Bianchi:").getY() - perTooltip(intervalli, "Rossi:").getY();
        int traBlocchi = perTooltip(intervalli, "Neri:").getY() - perTooltip(intervalli, "Overall A:").getY();
        // The vertical step from the last row of one block to the first row of the next must
        // exceed a normal row step by at least 20 percent.
        assertTrue(traBlocchi > passo * 1.2, passo + " / " + traBlocchi);
        // the zero line is the 3 px line, labelled 0
        assertEquals(1, figli(g, 1, LineaGriglia.class).stream().filter(l -> l.getWidth() == 3).count());
        assertTrue(testi(figli(g, 1, MyLabel.class)).contains("0"));
    }

    @Test
    void mostraENascondeUnaColonna() throws Exception {
        apri(DatiDiProva.dati(), new LinearScale(DatiDiProva.dati()));
        // Menu items for columns carry the column's name. Each click toggles that name in the
        // bean's visible list and redraws the table.
        clicca("Effect size");
        assertTrue(Arrays.asList(data.getVisualizerBean().getColonneVisualizzate()).contains("Effect size"));
        assertTrue(testi(figli(grafico(), 0, MyLabel.class)).containsAll(Arrays.asList("ES  ", "0.42")));
        clicca("Effect size");
        assertFalse(Arrays.asList(data.getVisualizerBean().getColonneVisualizzate()).contains("Effect size"));
        assertFalse(testi(figli(grafico(), 0, MyLabel.class)).contains("ES  "));
        // Back to the three columns DatiDiProva shows.
        assertEquals(3, data.getVisualizerBean().getColonneVisualizzate().length);
    }

    @Test
    void grigliaLineaNullaELineeOverall() throws Exception {
        apri(DatiDiProva.dati(), new LinearScale(DatiDiProva.dati()));
        // Without the grid, the only LineaGriglia is the zero line.
        assertEquals(1, figli(grafico(), 1, LineaGriglia.class).size());

        clicca("Grid");
        assertTrue(data.getVisualizerBean().isGrid());
        assertTrue(figli(grafico(), 1, LineaGriglia.class).size() > 3);

        clicca("Null effect size line");
        assertFalse(data.getVisualizerBean().isZeroLine());
        // Hiding the null effect size line removes the only 3 px wide line.
        assertEquals(0, figli(grafico(), 1, LineaGriglia.class).stream().filter(l -> l.getWidth() == 3).count());

        assertEquals(0, figli(grafico(), 1, LineaTratteggiata.class).size());
        clicca("Overall lines");
        assertTrue(data.getVisualizerBean().isOverallLine());
        // One dashed line is drawn for each of the two overall rows.
        assertEquals(2, figli(grafico(), 1, LineaTratteggiata.class).size());
    }

    @Test
    void ordinaLeRigheERitornaAllOrdineOriginale() throws Exception {
        apri(DatiDiProva.dati(), new LinearScale(DatiDiProva.dati()));
        clicca("Effect size ascending");
        // Sorting keeps the blocks apart: rows are ordered by effect size within each block and
        // the overall row stays last.
        assertEquals(Arrays.asList("Verdi", "Bianchi", "Rossi", "Overall A", "Gialli", "Neri", "Overall B"), nomiInTabella());
        assertNotNull(data.getVisualizerBean().getComparator());

        clicca("Name descending");
        // The new sort replaces the earlier one; names are ordered in reverse alphabetical order
        // within each block.
        assertEquals(Arrays.asList("Verdi", "Rossi", "Bianchi", "Overall A", "Neri", "Gialli", "Overall B"), nomiInTabella());

        // The original order comes back and the bean's comparator is cleared to null.
        clicca("ORIGINAL ORDER");
        assertEquals(NOMI, nomiInTabella());
        assertNull(data.getVisualizerBean().getComparator());
    }

    /**
     * Clicks Save as image and gives the file chooser the name typed by the user; the latch opens
     * when the save is over.
     */
    private CountDownLatch salva(File file) throws Exception {
        CountDownLatch salvato = new CountDownLatch(1);
        // The click runs later on the event thread because the save opens a modal file chooser
        // that would block suEdt. The latch counts down only when doClick returns, after every
        // dialog of the save has closed.
        SwingUtilities.invokeLater(() -> {
            voce("Save as image").doClick();
            salvato.countDown();
        });
        JFileChooser fc = dialogo(JFileChooser.class);
        suEdt(() -> {
            // The name is set and approved on the event thread, as a user would do by typing it
            // and confirming.
            fc.setSelectedFile(file);
            fc.approveSelection();
        });
        return salvato;
    }

    @Test
    void salvaComeImmagineDopoLaConferma(@TempDir File cartella) throws Exception {
        apri(DatiDiProva.dati(), new LinearScale(DatiDiProva.dati()));
        File png = new File(cartella, "grafico.png");
        // A PNG already in place with three known bytes shows whether the save overwrote it.
        Files.write(png.toPath(), new byte[]{1, 2, 3});

        // the confirm dialog closed without an answer keeps the file
        CountDownLatch salvato = salva(new File(cartella, "grafico"));
        JOptionPane chiusa = dialogo(JOptionPane.class);
        suEdt(() -> {
            Window w = SwingUtilities.getWindowAncestor(chiusa);
            // Closing the confirmation window gives no answer, and the existing file is kept
            // unchanged.
            w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
        });
        assertTrue(salvato.await(10, TimeUnit.SECONDS));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(png.toPath()));

        salvato = salva(new File(cartella, "grafico"));
        // grafico.png exists: nothing is written before the answer
        JOptionPane conferma = dialogo(JOptionPane.class);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(png.toPath()));
        // Answering yes lets the save overwrite the file.
        suEdt(() -> conferma.setValue(JOptionPane.YES_OPTION));

        assertTrue(salvato.await(10, TimeUnit.SECONDS));
        BufferedImage letta = ImageIO.read(png);
        Grafico g = grafico();
        // The PNG has the Grafico's own width and height.
        assertEquals(g.getWidth(), letta.getWidth());
        assertEquals(g.getHeight(), letta.getHeight());
        // Only grafico.png is in the folder, so no file named without the extension was written.
        assertEquals(1, cartella.list().length);

        // a folder that is not there: the failed save is shown
        salvato = salva(new File(cartella, "manca/grafico"));
        JOptionPane errore = dialogo(JOptionPane.class);
        assertEquals(JOptionPane.ERROR_MESSAGE, errore.getMessageType());
        suEdt(() -> errore.setValue(JOptionPane.OK_OPTION));
        assertTrue(salvato.await(10, TimeUnit.SECONDS));
    }

    @Test
    void ridisegnaAllaNuovaMisura() throws Exception {
        apri(DatiDiProva.dati(), new LinearScale(DatiDiProva.dati()));
        suEdt(() -> frame.setSize(800, 500));
        // The pause lets the resize and the rebuild start before grafico() polls for a Grafico at
        // the new size.
        Thread.sleep(200);
        grafico();
        assertTrue(frame.getContentPane().getWidth() > 700 && frame.getContentPane().getHeight() > 400);
    }

    @Test
    void mostraLErroreDelRidisegno() throws Exception {
        PlotInputData logData = new PlotInputData();
        BloccoDiRighe blocco = new BloccoDiRighe();
        blocco.add(DatiDiProva.studio("Rossi", 50, 1.5, 0.8, 2.5));
        blocco.add(DatiDiProva.overall("Overall A", 1.4, 0.9, 2.0));
        logData.getBlocchiRighe().add(blocco);
        // A log scale needs a positive zero line, so 1 is set before the scale is built.
        logData.setZeroLineValue(1);
        logData.setUp();
        apri(logData, new LogScale(logData));

        // the host moves the null effect line where the log scale cannot go
        logData.setZeroLineValue(0);
        // Clicked later rather than through suEdt, because the error dialog is modal and would
        // block the event-thread task until it closes.
        SwingUtilities.invokeLater(() -> voce("Grid").doClick());
        JOptionPane errore = dialogo(JOptionPane.class);
        // The dialog shows the log scale's out-of-range message for the value 0.0.
        assertEquals(NbBundle.getMessage(LogScale.class, "scale.logscale.error", "0.0"), errore.getMessage());
        suEdt(() -> errore.setValue(JOptionPane.OK_OPTION));
    }
}
