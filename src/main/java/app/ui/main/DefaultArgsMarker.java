/*
 * Empty marker type; its only use shown is as the parameter of an extra MainToEditorDirections
 * constructor.
 */
package app.ui.main;

public class DefaultArgsMarker {
}
