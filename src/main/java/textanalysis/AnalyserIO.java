package textanalysis;

import java.io.PrintWriter;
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
public class AnalyserIO {
    /**
     * One counter per lowercase letter a to z. Any other character has no key, so its lookup
     * returns null. All counters are zero between calls.
     */
    private Map<Character,Integer> struct = new HashMap<Character,Integer>();
    /**
     * Fixes the report order as a to z, since iterating the HashMap gives no defined order.
     */
    private Character[] alphabet = new Character[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    public AnalyserIO(){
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
    }

    /**
     * Checks letter occurences in the text ignoring the case.
     * Other symbols like numbers,punctuation marks etc. are ignored.
     *
     * @param text to analyse.
     * @param pw PrintWriter can be either File based or Console based.
     */
    public synchronized void analyseText(String text, PrintWriter pw){
        // Synchronized because struct is shared by the instance and only zeroed at the end, so
        // overlapping calls would mix their counts.
        Character c = '\0';
        Integer currentVal = 0, frequency = 0, totLetters = 0;

        // Lowercasing folds A-Z onto the keys. Trim removes outer whitespace from the character
        // count, so "  Hi! " gives Letters= 2 and Characters= 3.
        text = text.toLowerCase().trim();
        for ( int index = 0; index < text.length(); index++ ) {
            c = text.charAt( index );
            // Digits, spaces, punctuation and letters outside a-z return null and are skipped.
            currentVal = struct.get(c);
            if(currentVal != null ){
                struct.put(c, currentVal+1);
                totLetters++;
            }
        }
        // This method only writes to pw. Flushing and closing are left to the caller.
        pw.println("--------Text analysis report--------");
        for (Character letter : alphabet){
            frequency=struct.get(letter);
            // Letters with a zero count are omitted.
            if(frequency != 0)pw.println("\t"+letter+" = "+frequency);
        }
        pw.println("");
        pw.println(" Letters= "+totLetters);
        pw.println(" Characters(including spaces)= "+text.length());
        pw.println("------------------------------------");
        pw.println("");
        // reset the counters for the next call
        for (Character letter : alphabet){
            struct.put(letter, 0);
        }
    }

    /**
     * Method counts the occurrences of words with various length
     * and creates a list of unique words in the analysable text.
     * Apostrophes are interpreted as a single quotation mark (UNICODE 39)
     *
     * @param text
     * @param pw is PrintWriter can be either File based or Console based
     */
    public void analyseWords(String text, PrintWriter pw){
        Integer currentVal = 0;
        // A match needs at least two letters, so "a" and "I" are not counted. "Don't" is one word
        // of length 5, and "rock'n'roll" gives "rock'n" and "'roll".
        Pattern pattern = Pattern.compile("'*[a-zA-Z]+'*[a-zA-Z]+");
        Matcher m = pattern.matcher(text);
        List<String> words = new ArrayList<String>();
        while(m.find()) {
            words.add(m.group());
        }

        Map<Integer,Integer> occurances = new HashMap<Integer, Integer>();
        Map<String,Integer> freq = new HashMap<String,Integer>();
        // The TreeSet lists unique words in natural String order.
        Set<String> set = new TreeSet<String>();
        /*
            Algorithm calculates occurances of various words lengths,
            frequency of word usage and writes all unique words found to a Set
        */
        for (String word:words){
            // Length is taken before lowercasing and includes apostrophes.
            currentVal = occurances.get(word.length());
            if(currentVal == null) currentVal = 0;
            occurances.put(word.length(),currentVal+1);

            // Lowercased so that "The" and "the" merge into one entry.
            word=word.toLowerCase();

            currentVal = freq.get(word);
            if(currentVal == null) currentVal = 0;
            freq.put(word,currentVal+1);

            set.add(word);
        }

        currentVal = 0;
        pw.println("--------Words analysis report--------");
        pw.println();
        pw.println("\tWord length\tOccurances");
        pw.println("\t___________\t___________");
        // Collections.max throws on an empty set. With no words, the length table has no rows.
        int maxLength = occurances.isEmpty() ? 0 : Collections.max(occurances.keySet());
        // Missing lengths print as 0, so the rows run from 1 to the longest length. The row for 1
        // is always 0.
        for (int i=1; i<=maxLength; i++){
            if(!occurances.containsKey(i)){
                currentVal = 0;
            }else{
                currentVal = occurances.get(i);
            }
            pw.println("\t  "+i+"\t\t    "+currentVal);
        }
        pw.println("------------------------------------");
        pw.println("");
        pw.println("\tWord\t\tOccurances");
        pw.println("\t___________\t___________");
        for (String uniqueword:set){
            pw.println("\t"+uniqueword+"\t\t"+freq.get(uniqueword));
        }
        pw.println("");
        pw.println("Total words :"+words.size());
        pw.println("Unique words :"+set.size());
    }
}
