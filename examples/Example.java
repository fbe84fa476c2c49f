// Example caller of the library classes: runs both analyses of the text file named by its
// argument through Analyser (console), AnalyserProvideReport (getReport()) and AnalyserTA (a
// JTextArea shown in a window). Run after the build: java -cp target/classes examples/Example.java FILE
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import textanalysis.Analyser;
import textanalysis.AnalyserProvideReport;
import textanalysis.AnalyserTA;

public class Example {
    public static void main(String[] args) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get(args[0])));

        Analyser analyser = new Analyser();
        analyser.analyseText(text);
        analyser.analyseWords(text);

        AnalyserProvideReport provider = new AnalyserProvideReport();
        provider.analyseText(text);
        provider.analyseWords(text);
        System.out.println(provider.getReport());

        SwingUtilities.invokeLater(() -> {
            JTextArea area = new JTextArea(30, 60);
            AnalyserTA analyserTA = new AnalyserTA();
            analyserTA.analyseText(text, area);
            analyserTA.analyseWords(text, area);
            JFrame frame = new JFrame("Text analysis");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(new JScrollPane(area));
            frame.pack();
            frame.setVisible(true);
        });
    }
}
