/*
 * Runs Analyser with System.out redirected and compares the printed lines with expected reports.
 * TEXT and REPORT are shared with the other test classes, and console() does the capturing. Each
 * test checks one rule: the full report, case and trimming, counters reset between calls, word
 * splitting, or input with no words.
 */
package textanalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AnalyserTest {
    /**
     * 20 characters and 15 letters; t occurs 3 times (The, cat, THE), so the sorted letter rows
     * end with t = 3.
     */
    static final String TEXT = "The cat and THE dog.";
    static final List<String> REPORT = Arrays.asList(
            "--------Text analysis report--------",
            "\ta = 2", "\tc = 1", "\td = 2", "\te = 2", "\tg = 1", "\th = 2", "\tn = 1", "\to = 1", "\tt = 3",
            "", " Letters= 15", " Characters(including spaces)= 20", "------------------------------------",
            "--------Words analysis report--------", "\tWord length\tOccurances",
            "\t  1\t\t    0", "\t  2\t\t    0", "\t  3\t\t    5",
            "", "------------------------------------", "\tWord\t\tOccurances",
            "\tand\t\t1", "\tcat\t\t1", "\tdog\t\t1", "\tthe\t\t2",
            "", " Total words :5", " Unique words :4");

    /** Runs the calls with System.out captured and returns the printed lines. */
    static List<String> console(Runnable calls) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush is on, and the finally block puts the real stream back even if a call throws.
        System.setOut(new PrintStream(bytes, true));
        try {
            calls.run();
        } finally {
            System.setOut(out);
        }
        // The optional \r lets the split handle either line separator that println may write.
        return Arrays.asList(bytes.toString().split("\r?\n"));
    }

    @Test
    void printsBothReportsOnTheConsole() {
        Analyser analyser = new Analyser();
        assertEquals(REPORT, console(() -> {
            analyser.analyseText(TEXT);
            analyser.analyseWords(TEXT);
        }));
    }

    @Test
    void countsLettersIgnoringCaseAndTrimsOuterWhitespace() {
        // Trimming leaves "AbA 12!?", which is 8 characters, 3 of them letters: a = 2, b = 1.
        List<String> lines = console(() -> new Analyser().analyseText("  AbA 12!? "));
        assertTrue(lines.containsAll(Arrays.asList("\ta = 2", "\tb = 1", " Letters= 3",
                " Characters(including spaces)= 8")));
        assertFalse(lines.stream().anyMatch(line -> line.startsWith("\tc")));
    }

    @Test
    void countersAreZeroForTheNextCall() {
        Analyser analyser = new Analyser();
        List<String> lines = console(() -> {
            analyser.analyseText("aa");
            analyser.analyseText("aa");
        });
        assertEquals(" Letters= 2", lines.get(3));
        // A second call on the same instance prints the same six lines, so its counts start again
        // from zero instead of reaching a = 4.
        assertEquals(lines.subList(0, 6), lines.subList(6, 12));
    }

    @Test
    void wordsKeepApostrophesAndAreListedLowercasedInOrder() {
        List<String> lines = console(() -> new Analyser().analyseWords("beta Don't Alpha BETA"));
        // The word lengths are beta 4, Don't 5 (the apostrophe counts), Alpha 5 and BETA 4, so
        // lengths 4 and 5 each get two words, with rows from 1 to 5.
        assertEquals(Arrays.asList("\t  1\t\t    0", "\t  2\t\t    0", "\t  3\t\t    0", "\t  4\t\t    2",
                "\t  5\t\t    2"), lines.subList(2, 7));
        // The word rows lie between their header and the last three lines: blank, total and
        // unique.
        assertEquals(Arrays.asList("\talpha\t\t1", "\tbeta\t\t2", "\tdon't\t\t1"),
                lines.subList(lines.indexOf("\tWord\t\tOccurances") + 1, lines.size() - 3));
    }

    @Test
    void textWithNoWordsGivesNoLengthRows() {
        List<String> lines = console(() -> new Analyser().analyseWords("a 1 !"));
        assertTrue(lines.contains(" Total words :0"));
        assertFalse(lines.stream().anyMatch(line -> line.startsWith("\t  ")));
    }
}
