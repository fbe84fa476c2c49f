/*
 * Builds the same letter-count and word-statistics reports as text and appends both to one report
 * string instead of printing them. Callers run analyseText and/or analyseWords, then read the
 * collected text through getReport. The string is never cleared, so each later call adds another
 * section after the earlier ones. analyseText reuses the struct counter map across calls and
 * zeroes it after each report; both analysis methods are synchronized because they append to the
 * shared report.
 */
package textanalysis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Simple class for analysing texts (and files).
 */
public class AnalyserProvideReport {
    /**
     * Collected output of every analysis call on this instance; it is package-private, so other
     * classes in the package can read or replace it directly.
     */
    String report;

    /**
     * Per-letter counters keyed a–z; a null lookup marks a character that is not counted.
     */
    private Map<Character,Integer> struct = new HashMap<Character,Integer>();
    /**
     * Fixed a–z order used for listing and for resetting the counters.
     */
    private Character[] alphabet = new Character[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    public AnalyserProvideReport(){
        struct.put('a', 0);
        struct.put('b', 0);
        struct.put('c', 0);
        struct.put('d', 0);
        struct.put('d', 0);
        struct.put('e', 0);
        struct.put('f', 0);
        struct.put('g', 0);
        struct.put('h', 0);
        struct.put('i', 0);
        struct.put('j', 0);
        struct.put('k', 0);
        struct.put('l', 0);
        struct.put('m', 0);
        struct.put('n', 0);
        struct.put('o', 0);
        struct.put('p', 0);
        struct.put('q', 0);
        struct.put('r', 0);
        struct.put('s', 0);
        struct.put('t', 0);
        struct.put('u', 0);
        struct.put('v', 0);
        struct.put('w', 0);
        struct.put('x', 0);
        struct.put('y', 0);
        struct.put('z', 0);
        // Starts as an empty string, because += on a null field would begin the report with the
        // text "null".
        report = new String();
    }

    public String getReport(){
        // Returns ERROR only if report was set to null from elsewhere in the package; the
        // constructor and the appends keep it non-null.
        if(report != null)
            return report;
        else return "ERROR";
    }
    /**
     * Checks letter occurences in the text ignoring the case.
     * Other symbols like numbers,punctuation marks etc. are ignored.
     *
     * @param text to analyse.
     */
    public synchronized void analyseText(String text){
        Character c = '\0';
        Integer currentVal = 0, frequency = 0, totLetters = 0;

        // Example: "  Ab,c " trims to "ab,c", giving 3 letters and 4 characters.
        text = text.toLowerCase().trim();
        for ( int index = 0; index < text.length(); index++ ) {
            c = text.charAt( index );
            // Characters without a key, such as digits, spaces and punctuation, return null and
            // are skipped.
            currentVal = struct.get(c);
            if(currentVal != null ){
                struct.put(c, currentVal+1);
                totLetters++;
            }
        }
        report += "--------Text analysis report--------\n";
        for (Character letter : alphabet){
            frequency=struct.get(letter);
            // Zero counts are left out of the report.
            if(frequency != 0){
                report += ("\t"+letter+" = "+frequency+"\n");}
        }
        report += ("\n"+" Letters= "+totLetters+"\n"
                    +" Characters(including spaces)= "+text.length()
                    +"\n------------------------------------\n");

        // reset the counters for the next call
        for (Character letter : alphabet){
            struct.put(letter, 0);
        }
    }

    /**
     * Method counts the occurences of words with various lengths
     * and creates a list of unique words in the analysable text.
     * Apostrophes are interpreted as a single quotation mark (UNICODE 39)
     *
     * @param text
     */
    public synchronized void analyseWords(String text){
        Integer currentVal = 0;
        // Every match has at least two letters, may start with apostrophes and may hold
        // apostrophes inside, so "don't" is one word and a lone "a" is not counted.
        Pattern pattern = Pattern.compile("'*[a-zA-Z]+'*[a-zA-Z]+");
        Matcher m = pattern.matcher(text);
        List<String> words = new ArrayList<String>();
        while(m.find()) {
            words.add(m.group());
        }

        Map<Integer,Integer> occurances = new HashMap<Integer, Integer>();
        Map<String,Integer> freq = new HashMap<String,Integer>();
        Set<String> set = new TreeSet<String>();
        /*
            Algorithm calculates occurances of various words lengths,
            frequency of word usage and writes all unique words found to a Set
        */
        for (String word:words){
            currentVal = occurances.get(word.length());
            if(currentVal == null) currentVal = 0;
            // Length is counted before lowercasing and includes apostrophes.
            occurances.put(word.length(),currentVal+1);

            word=word.toLowerCase();

            currentVal = freq.get(word);
            if(currentVal == null) currentVal = 0;
            freq.put(word,currentVal+1);

            set.add(word);
        }

        currentVal = 0;
        report += ("--------Words analysis report--------"
                    +"\n"+"\tWord length"+"\t"+"Occurances\n");
        // Guards Collections.max, which throws on an empty set; with no words the length table has
        // no rows.
        int maxLength = occurances.isEmpty() ? 0 : Collections.max(occurances.keySet());
        for (int i=1; i<=maxLength; i++){
            // Missing lengths are written as 0 so the rows run without gaps from 1 to the longest
            // length.
            if(!occurances.containsKey(i)){
                currentVal = 0;
            }else{
                currentVal = occurances.get(i);
            }
            report += ("\t  "+i+"\t\t    "+currentVal+"\n");
        }
        report += (
                "\n------------------------------------"+"\n"+
                        "\tWord\t\tOccurances\n"
        );
        for (String uniqueword:set){
            // Unique words come out in alphabetical order from the TreeSet; freq uses the same
            // lowercased keys, so the lookup finds every word.
            report += ("\t"+uniqueword+"\t\t"+freq.get(uniqueword)+"\n");
        }
        report += ("\n Total words :"+words.size()+"\n"+
                        " Unique words :"+set.size()+"\n");
    }
}
