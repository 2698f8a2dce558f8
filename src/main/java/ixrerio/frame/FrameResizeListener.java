package ixrerio.frame;

/**
 * Holds no members; resizing is handled by the anonymous listener in IxreRioMainFrame.
 */
public class FrameResizeListener {
}
