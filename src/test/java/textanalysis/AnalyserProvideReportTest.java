/*
 * Checks that AnalyserProvideReport gathers in getReport() exactly the lines Analyser prints to
 * the console for the shared sample text.
 */
package textanalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AnalyserProvideReportTest {
    @Test
    void reportHoldsTheConsoleLinesOfBothCalls() {
        AnalyserProvideReport analyser = new AnalyserProvideReport();
        analyser.analyseText(AnalyserTest.TEXT);
        analyser.analyseWords(AnalyserTest.TEXT);
        // The split on "\n" expects plain newlines between report lines.
        assertEquals(AnalyserTest.REPORT, Arrays.asList(analyser.getReport().split("\n")));
    }
}
