/*
 * Checks that AnalyserTA appends both analyses of the shared sample text to a JTextArea, one row
 * per line.
 */
package textanalysis;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class AnalyserTATest {
    @Test
    void appendsEachRowOnALineOfItsOwn() {
        JTextArea area = new JTextArea();
        AnalyserTA analyser = new AnalyserTA();
        analyser.analyseText(AnalyserTest.TEXT, area);
        analyser.analyseWords(AnalyserTest.TEXT, area);
        List<String> lines = Arrays.asList(area.getText().split("\n"));
        // containsAll ignores order. The length row here pads with spaces where the console uses
        // tabs. The area's text becomes the failure message.
        assertTrue(lines.containsAll(Arrays.asList("\ta = 2", "\tt = 3", " Letters= 15",
                "\t  3\t        5", "\tand\t\t1", "\tcat\t\t1", "\tdog\t\t1", "\tthe\t\t2", " Total words :5")),
                area.getText());
    }
}
