/*
 * Shows a chart (Grafico) of one PlotInputData in a Swing window, with three menus that change how
 * it is drawn. The column-visibility checkboxes, the grid, null-line and overall-line toggles, the
 * sort entries and the resize listener all follow one pattern: they change the shared
 * PlotInputData or its visualizer bean, then call plotta. plotta throws away the content pane and
 * builds a fresh Grafico at the content pane's current size. No chart exists until plotta first
 * runs, so salvaImmagine does nothing before then. Errors from replotting are shown through
 * GuiAlerts rather than propagated.
 */
package ixrerio.frame;

import ixrerio.api.IxreRioException;
import ixrerio.api.Grafico;
import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;
import ixrerio.api.IScale;
import ixrerio.api.PlotInputData;

import formattazione.numeri.MyNumberFormatter;

import gui.alerts.GuiAlerts;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.openide.util.NbBundle;

/**
 * Finestra principale.
 *
 */
public class IxreRioMainFrame extends JFrame implements ItemListener, ActionListener {

    /**
     * Dati iniziali di partenza.
     */
    private final PlotInputData plotInputData;
    /**
     * The menus are built in the constructor and added to the bar in the order options, sort,
     * export.
     */
    private JMenu optionMenu = new JMenu(NbBundle.getMessage(IxreRioMainFrame.class, "Frame.options"));
    private JMenu menuSort = new JMenu(NbBundle.getMessage(IxreRioMainFrame.class, "Frame.sort"));
    private JMenu menuExport = new JMenu(NbBundle.getMessage(IxreRioMainFrame.class, "Frame.export"));
    /**
     * Maps every column's name to its column, shown or not; itemStateChanged finds the column by
     * the checkbox text, so a later column with the same name replaces an earlier one here.
     */
    private HashMap<String, IColonna> colonneSelezionate = new HashMap<String, IColonna>();
    /**
     * Keyed by each comparator's toString(), which is also the text of its sort menu item;
     * actionPerformed turns the clicked item's text back into the comparator through this map, and
     * equal strings keep only the last comparator.
     */
    private HashMap<String, Comparator<IIxreRioRow>> ordinatori = new HashMap<String, Comparator<IIxreRioRow>>();
    /**
     * Stays null until plotta first runs, and is replaced, not updated, on every replot.
     */
    private Grafico grafico = null;
    private final IScale scale;
    private final MyNumberFormatter myNumberFormatter;

    /**
     * Creates a new Frame.
     *
     * @param name The Frame Name.
     * @param plotInputData The PlotInputData to plot
     * @param scale The scale to use
     * @param width The width
     * @param height The height
     * @param myNumberFormatter Il numberFormatter da utilizzare.
     * @throws IxreRioException
     */
    public IxreRioMainFrame(final String name, final PlotInputData plotInputData,
            final IScale scale, final int width, final int height, final MyNumberFormatter myNumberFormatter) throws IxreRioException {
        super(name);
        setSize(width, height);
        setLayout(new BorderLayout());
        this.plotInputData = plotInputData;
        setIconImage(new ImageIcon(this.getClass().getResource("/ixrerio/frame/cippy.png")).getImage());
        this.scale = scale;
        this.myNumberFormatter = myNumberFormatter;
        // Every resize rebuilds the chart at the new content pane size; only componentResized does
        // any work.
        this.addComponentListener(new ComponentListener() {

            @Override
            public void componentResized(ComponentEvent ce) {
                try {
                    resizePlot();
                } catch (IxreRioException ex) {
                    GuiAlerts.whatAnError(ex.getMessage());
                }
            }

            @Override
            public void componentMoved(ComponentEvent ce) {//Empty method: special to this listener!!!!!
            }

            @Override
            public void componentShown(ComponentEvent ce) {//Empty method: special to this listener!!!!!
            }

            @Override
            public void componentHidden(ComponentEvent ce) {//Empty method: special to this listener!!!!!
            }
        });
        JMenuBar menuBar = new JMenuBar();
        setJMenuBar(menuBar);
        // Adds one checkbox per column, labelled with its name and ticked from isShowInTable; the
        // frame is its listener, and the label is the key into colonneSelezionate.
        for (IColonna col : this.plotInputData.getColonne()) {
            colonneSelezionate.put(col.getName(), col);
            JCheckBoxMenuItem jCheckBoxMenuItem = new JCheckBoxMenuItem(col.getName());
            jCheckBoxMenuItem.setSelected(col.isShowInTable());
            jCheckBoxMenuItem.addItemListener(this);
            optionMenu.add(jCheckBoxMenuItem);
        }

        // Each of the three display toggles has its own listener that writes its flag to the
        // visualizer bean and replots, without passing through the frame's itemStateChanged.
        JCheckBoxMenuItem grid = new JCheckBoxMenuItem("Grid");
        grid.setSelected(this.plotInputData.getVisualizerBean().isGrid());
        grid.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                Object item = ie.getItem();
                plotInputData.getVisualizerBean().setGrid(((JCheckBoxMenuItem) item).isSelected());
                try {
                    plotta(getContentPane().getWidth(), getContentPane().getHeight());
                } catch (IxreRioException ex) {
                    GuiAlerts.whatAnError(ex.getMessage());
                }
            }
        });
        optionMenu.add(grid);
        
        JCheckBoxMenuItem zeroLine = new JCheckBoxMenuItem("Null effect size line");
        zeroLine.setSelected(this.plotInputData.getVisualizerBean().isZeroLine());
        zeroLine.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                Object item = ie.getItem();
                plotInputData.getVisualizerBean().setZeroLine(((JCheckBoxMenuItem) item).isSelected());
                try {
                    plotta(getContentPane().getWidth(), getContentPane().getHeight());
                } catch (IxreRioException ex) {
                    GuiAlerts.whatAnError(ex.getMessage());
                }
            }
        });
        optionMenu.add(zeroLine);
        


        JCheckBoxMenuItem overallLines = new JCheckBoxMenuItem("Overall lines");
        overallLines.setSelected(this.plotInputData.getVisualizerBean().isOverallLine());
        overallLines.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                Object item = ie.getItem();
                plotInputData.getVisualizerBean().setOverallLine(((JCheckBoxMenuItem) item).isSelected());
                try {
                    plotta(getContentPane().getWidth(), getContentPane().getHeight());
                } catch (IxreRioException ex) {
                    GuiAlerts.whatAnError(ex.getMessage());
                }
            }
        });
        optionMenu.add(overallLines);
        
        
        
        // Each column may add up to two sort items, ascending then descending, skipping a null
        // comparator; the item text and the ordinatori key are the same toString() value.
        for (IColonna col : this.plotInputData.getColonne()) {

            Comparator<IIxreRioRow> ascendingComparator = col.getAscendingComparator();
            if (ascendingComparator != null) {
                ordinatori.put(ascendingComparator.toString(), ascendingComparator);
                JMenuSort jMenuSort = new JMenuSort(ascendingComparator.toString());
                menuSort.add(jMenuSort);
                jMenuSort.addActionListener(this);
            }
            Comparator<IIxreRioRow> descendingComparator = col.getDescendingComparator();
            if (descendingComparator != null) {
                ordinatori.put(descendingComparator.toString(), descendingComparator);
                JMenuSort jMenuSortb = new JMenuSort(descendingComparator.toString());
                menuSort.add(jMenuSortb);
                jMenuSortb.addActionListener(this);
            }
        }
        // This label must stay equal to the literal tested in actionPerformed, where it restores
        // the original rows instead of looking up a comparator.
        JMenuSort jMenuSort = new JMenuSort("ORIGINAL ORDER");
        menuSort.add(jMenuSort);
        jMenuSort.addActionListener(this);


        JMenuItem esportaImmagine = new JMenuItem("Save as image");
        // The frame's itemStateChanged ignores events from this item because it is not a
        // JCheckBoxMenuItem; saving is done by the action listener below.
        esportaImmagine.addItemListener(this);
        menuExport.add(esportaImmagine);


        esportaImmagine.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                salvaImmagine();
            }
        });
        menuBar.add(optionMenu);
        menuBar.add(menuSort);
        menuBar.add(menuExport);
    }

    /**
     * Called by the resize listener; it sizes the chart from the content pane, not the whole
     * frame, so the menu bar is left out.
     */
    private void resizePlot() throws IxreRioException {
        plotta(getContentPane().getWidth(), getContentPane().getHeight());
    }

    /**
     * Removing everything first keeps a single Grafico in the content pane; validate lays the new
     * one out before repaint draws it. The frame's current Graphics is passed to the Grafico
     * constructor along with the size.
     */
    private void plotta(int width, int height) throws IxreRioException {
        this.getContentPane().removeAll();
        this.grafico = new Grafico(plotInputData, scale, width, height, this.getGraphics(), myNumberFormatter);
        add(grafico);
        validate();
        repaint();
    }

    @Override
    public void itemStateChanged(ItemEvent ie) {
        Object item = ie.getItem();
        if (item instanceof JCheckBoxMenuItem) {
            String text = ((JCheckBoxMenuItem) item).getText();
            colonneSelezionate.get(text).setShowInTable(((JCheckBoxMenuItem) item).isSelected());
            plotInputData.getVisualizerBean().setColonneVisualizzate(elencaColonneVisualizzate());

            try {
                plotta(getContentPane().getWidth(), getContentPane().getHeight());
            } catch (IxreRioException ex) {
                GuiAlerts.whatAnError(ex.getMessage());
            }
        }
    }

    /**
     * Collects the names of shown columns in HashMap iteration order, which need not match the
     * column order of PlotInputData; returns an empty array when no column is shown.
     */
    private String[] elencaColonneVisualizzate() {
        List<String> nomi = new ArrayList<String>();
        for (IColonna c : colonneSelezionate.values()) {
            if (c.isShowInTable()) {
                nomi.add(c.getName());
            }
        }
        return nomi.toArray(new String[nomi.size()]);
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();
        if (source instanceof JMenuSort) {
            String text = ((JMenuSort) source).getText();
            if (text.equals("ORIGINAL ORDER")) {
                plotInputData.getVisualizerBean().setComparator(null);
                plotInputData.loadOriginalRows();
            } else {
                plotInputData.sort(ordinatori.get(text));
                plotInputData.getVisualizerBean().setComparator(ordinatori.get(text));
            }
            try {
                plotta(getContentPane().getWidth(), getContentPane().getHeight());
            } catch (IxreRioException ex) {
                GuiAlerts.whatAnError(ex.getMessage());
            }
        }
    }

    /**
     * The image is rendered from the current chart, at its current size, before the file dialog
     * opens. Returns at once when no chart has been built yet.
     */
    public void salvaImmagine() {
        if (grafico == null) {
            return;
        }
        BufferedImage bi = new BufferedImage(grafico.getWidth(), grafico.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = bi.createGraphics();
        grafico.paint(g);  // paint the image to the graphics
        g.dispose();


        JFileChooser fc = new JFileChooser();



        FileFilter pngFilter = new FileNameExtensionFilter("File PNG", "png");

        // Because the PNG filter is the only one offered, it is the filter getFileFilter returns
        // after approval, and the write check below relies on that.
        fc.setAcceptAllFileFilterUsed(false);
        fc.addChoosableFileFilter(pngFilter);



        // Blocks until the user approves or cancels; anything other than approval saves nothing.
        int returnVal = fc.showSaveDialog(fc);


        if (returnVal == JFileChooser.APPROVE_OPTION) {

            File f = fc.getSelectedFile();
            FileFilter selectedFilter = fc.getFileFilter();
            // The suffix is added before the check, so the file asked about is the one written. The
            // check is case-sensitive: chart gives chart.png, chart.png stays, chart.PNG becomes
            // chart.PNG.png.
            if (!f.getName().endsWith(".png")) {
                f = new File(f.getPath() + ".png");
            }

            // Only an explicit Yes overwrites; No or closing the dialog cancels.
            if (f.exists()) {
                // Show confirmation dialog
                String msg = MessageFormat.format("The file ''{0}'' already exist.\nDo you want to override?", f);
                int r = JOptionPane.showConfirmDialog(null, msg, "Confirm", JOptionPane.YES_NO_OPTION);
                if (r != JOptionPane.YES_OPTION) {
                    return;
                }
            }

            // The image is written as PNG only under the PNG filter, and a failure while writing
            // is reported through GuiAlerts.
            if (selectedFilter == pngFilter) {
                try { // save image
                    ImageIO.write(bi, "png", f);
                } catch (Exception e) {
                    GuiAlerts.whatAnError(e.getMessage());
                }
            }
        }
    }
}
