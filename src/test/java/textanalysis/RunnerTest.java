/*
 * Runs Runner.main on files in a JUnit temporary directory and checks the report file it writes,
 * or that it writes none when the input is missing.
 */
package textanalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RunnerTest {
    @TempDir
    Path dir;

    @Test
    void writesBothReportsIntoTheReportFile() throws Exception {
        // The 27 counted characters are the first line's 20, the newline and "A dog!". The final
        // newline is not counted.
        Path input = Files.write(dir.resolve("input.txt"), "The cat and THE dog.\nA dog!\n".getBytes());
        Path report = dir.resolve("report.txt");
        Runner.main(new String[]{input.toString(), report.toString()});
        // The file format adds blank and underline rows and drops the leading space before the
        // totals. "A" is not among the 6 words, so length 3 holds all of them.
        assertEquals(Arrays.asList(
                "--------Text analysis report--------",
                "\ta = 3", "\tc = 1", "\td = 3", "\te = 2", "\tg = 2", "\th = 2", "\tn = 1", "\to = 2", "\tt = 3",
                "", " Letters= 19", " Characters(including spaces)= 27", "------------------------------------",
                "", "--------Words analysis report--------", "",
                "\tWord length\tOccurances", "\t___________\t___________",
                "\t  1\t\t    0", "\t  2\t\t    0", "\t  3\t\t    6", "------------------------------------",
                "", "\tWord\t\tOccurances", "\t___________\t___________",
                "\tand\t\t1", "\tcat\t\t1", "\tdog\t\t2", "\tthe\t\t2",
                "", "Total words :6", "Unique words :4"), Files.readAllLines(report));
    }

    @Test
    void missingInputFileWritesNoReport() {
        File report = dir.resolve("report.txt").toFile();
        Runner.main(new String[]{dir.resolve("missing.txt").toString(), report.toString()});
        assertFalse(report.exists());
    }
}
