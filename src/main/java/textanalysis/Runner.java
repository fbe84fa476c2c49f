/*
 * Command-line entry point that reads the text file named by args[0] and writes both AnalyserIO
 * reports to the file named by args[1]. Each path falls back to a fixed default when its argument
 * is missing.
 */
package textanalysis;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

/**
 *  Standalone class used to run and test Analyser
 */
class Runner{
    public static void main(String[] args){
        try{
            File readme = new File(args.length > 0 ? args[0] : "C:\\Users\\sampleuser\\Desktop\\newDLCache\\readme.txt");
            FileReader reader = new FileReader(readme);
            BufferedReader buf = new BufferedReader(reader);
            String s = "";
            String text= "";
            // readLine drops line endings, so \n is added back to keep words on separate lines
            // apart.
            while ((s=buf.readLine())!=null)
                text += (s+"\n");
            buf.close();

            readme = new File(args.length > 1 ? args[1] : "C:\\Users\\sampleuser\\Desktop\\newDLCache\\report.txt");
            // Creates the output file, or truncates it if it already exists.
            PrintWriter pw = new PrintWriter(readme);
            AnalyserIO analyser = new AnalyserIO();
            analyser.analyseText(text,pw);
            analyser.analyseWords(text,pw);
            pw.flush();
            pw.close();
            // Runs after close, so the length covers everything written.
            System.out.println(" File "+readme.getName()+" created "+readme.length()+" bytes");
        }
        catch(IOException e){System.err.print(e.getMessage());}
    }
}
