/*
 * Keeps two tables of quiz content in a local SQLite database and hands them to callers as lists
 * of model objects. When Android first creates the database, or finds a lower stored schema
 * version, the helper builds both tables and fills them with fixed question and spelling rows. It
 * does this through a database handle kept in a field that the insert methods share. Callers then
 * read back a table with getAllQuestions or getAllSpelling. Each of these opens the database,
 * copies every row into a new model object and records how many rows it saw for getRowCount. Both
 * tables share one six-column layout, and the readers map columns by position, so the CREATE
 * statements and the readers must agree on column order.
 */
package com.example.isquare3.alivemoney.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.isquare3.alivemoney.model.Question;
import com.example.isquare3.alivemoney.model.SpellingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Extending SQLiteOpenHelper leaves it to Android to decide when onCreate and onUpgrade run.
 * onCreate runs when the file named by DB_NAME does not exist yet, and onUpgrade runs when the
 * stored schema version is lower than DB_VERSION. Both callbacks fire lazily, on the first
 * getReadableDatabase or getWritableDatabase call, not when the helper is constructed.
 */
public class DbHelper extends SQLiteOpenHelper
{
    /**
     * Database handle shared by the seeding and reading methods. It is null until onCreate stores
     * the handle it is given, or until a getAll method reassigns it. addQuestionToDB and
     * addSpellingToDB write through it, so one of those must have run first.
     */
    private SQLiteDatabase dbase;

    /**
     * Row count of whichever table was read last, set by getAllQuestions or getAllSpelling. It
     * stays 0 until one of them runs, and each later read overwrites it rather than adding to it.
     */
    private int rowCount = 0;

    // DATABASE VERSION
    private static final int DB_VERSION = 2;

    // DATABASE NAME
    private static final String DB_NAME = "quizdb";

    // TABLE NAME
    private static final String DB_TABLE = "quiztable";

    // TABLE COLUMNS
    // ID COLUMN
    private static final String KEY_ID = "id";

    // QUESTION COLUMN
    private static final String KEY_QUES = "question";

    // ANSWER COLUMN
    private static final String KEY_ANSWER = "answer";

    // OPTION A COLUMN
    private static final String KEY_OPTA = "optA";

    // OPTION B COLUMN
    private static final String KEY_OPTB = "optB";

    // OPTION C COLUMN
    private static final String KEY_OPTC = "optC";

    /**
     * Second table, created with the same column names as DB_TABLE, so the KEY_ constants serve
     * both tables. Here the KEY_QUES column holds the spelling puzzle text instead of a question.
     */
    private static final String SPELLING_TABLE = "spellingtable";



    /**
     * Constructing the helper only records the name and version and opens no database, so the
     * tables may not exist yet when this returns.
     */
    public DbHelper(Context context)
    {
        // The null factory argument makes SQLite use its default Cursor implementation. Passing
        // DB_VERSION 2 is what causes onUpgrade to run on a device whose stored version is 1.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs once for a fresh database file, and again from onUpgrade after both tables are dropped.
     * SQLiteOpenHelper wraps this call in a transaction. If any statement or insert throws, the
     * whole creation rolls back, no version is recorded, and onCreate runs again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

        // This must come before the seeding calls below. addQuestionToDB and addSpellingToDB
        // insert through dbase, and on a fresh install nothing else has set it yet. If this line
        // moved later, the first insert would throw a NullPointerException.
        this.dbase = db;
        // The seven %s slots are filled in order by the table name and then the six column names.
        // For example, this gives CREATE TABLE IF NOT EXISTS quiztable ( id INTEGER PRIMARY KEY
        // AUTOINCREMENT, question TEXT, answer TEXT, optA TEXT, optB TEXT, optC TEXT ). This
        // column order is what fixes the positions 0 to 5 that the readers use.
        String sql = String.format("CREATE TABLE IF NOT EXISTS %s ( %s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT )"
                , DB_TABLE, KEY_ID, KEY_QUES, KEY_ANSWER, KEY_OPTA, KEY_OPTB, KEY_OPTC);
        // Only the first statement is logged; sql1 is built but never logged.
        Log.d("TaskDBHelper", "Query to form table" + sql);

        // Uses the same template as sql, so the spelling table gets an identical layout and
        // getAllSpelling can read it with the same column positions.
        String sql1 = String.format("CREATE TABLE IF NOT EXISTS %s ( %s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT )"
                , SPELLING_TABLE, KEY_ID, KEY_QUES, KEY_ANSWER, KEY_OPTA, KEY_OPTB, KEY_OPTC);

        // Both tables must exist before seeding starts, because the inserts below go straight into
        // them through dbase.
        db.execSQL(sql);

        db.execSQL(sql1);

        // Nothing here checks for rows already present, so onCreate relies on running against
        // empty tables. That holds on a fresh file, and after onUpgrade has dropped both tables.
        addQuestions();

        // This runs after the questions and still inside the same creation transaction, so both
        // tables are seeded together or not at all.
        addSpellingQuetion();

    }

    /**
     * Inserts the fixed spelling puzzles one row per call, in the order written, 83 calls in all.
     * On a newly created file, AUTOINCREMENT gives the first entry id 1 and the last id 83. Each
     * entry passes the puzzle text and then four letter-group strings, with the letters in each
     * group separated by a space, a bar and a space.
     */
    private void addSpellingQuetion() {

        // Worked example of the format. The puzzle has two blanks and each letter group holds two
        // letters. Putting P and L from the second argument into the blanks of A _ P _ E spells
        // APPLE, and the last argument repeats that same group.
        addSpellingToDB(new SpellingModel("A _ P _ E ?","P | L","I | L","O | I","P | L"));

        addSpellingToDB(new SpellingModel("G _ _ L ?","I | R","P | I","I | L","I | R"));

        // This puzzle has four blanks and its groups have four letters, so group length varies
        // from puzzle to puzzle rather than being fixed.
        addSpellingToDB(new SpellingModel("A E _ O _ _ A _ E ?","R | P | L | N","A | P | M | N","L | E | E | N","R | P | L | N"));

        addSpellingToDB(new SpellingModel("_ R A _ T O _ ?","R | P | L","T | C | R","I | P | L","T | C | R"));

        addSpellingToDB(new SpellingModel("_ O U R _ _ R ?","R | P | L","C | I | E","C | A | E","C | I | E"));

        addSpellingToDB(new SpellingModel("I _ _ G _ ?","R | P | L","C | P | L","M | A | E","M | A | E"));

        addSpellingToDB(new SpellingModel("_ O N C _ _ T ?","C | I | E","C | E | P","I | I | E","C | E | P"));

        addSpellingToDB(new SpellingModel("V E _ _ C _ E ?","H | I | L","H | I | E","A | I | E","H | I | L"));

        addSpellingToDB(new SpellingModel("S P _ E _ ?","E | D","I | K","C | O","E | D"));

        addSpellingToDB(new SpellingModel("_ Q U I P _ _ _ T ?","A | M | E | N","E | M | E | N","D | M | E | N","E | M | E | N"));

        addSpellingToDB(new SpellingModel("L A _ G _ _ T ?","E | M | E","A | M | E","R | E | S","R | E | S"));

        addSpellingToDB(new SpellingModel("_ A _ _ _ R ?","M | S | T | E","A | I | T | E","E | A | T | E","M | S | T | E"));

        addSpellingToDB(new SpellingModel("C _ M F _ R _ ?","O | O | T","A | O | T","E | O | T","O | O | T"));

        addSpellingToDB(new SpellingModel("_ E E D _ _ _ K ?","F | B | A | C","I | B | A | C","E | B | A | C","F | B | A | C"));

        addSpellingToDB(new SpellingModel("D I _ _ E _ ?","N | A | A","N | N | R","N | E | R","N | N | R"));

        addSpellingToDB(new SpellingModel("F _ I _ N D ?","R | E","A | K","E | I","R | E"));

        addSpellingToDB(new SpellingModel("_ A M I _ _","F | L | A","A | L | E","F | L | Y","F | L | Y"));

        addSpellingToDB(new SpellingModel("T _ _ _ K ?","H | I | N","E | I | A","A | E | N","H | I | N"));

        addSpellingToDB(new SpellingModel("I _ _ _ A ?","N | D | I","N | E | P","N | 0 | P","N | D | I"));

        addSpellingToDB(new SpellingModel("N _ T H _ _ G ?","N | D | I","O | I | N","I | L | O","O | I | N"));

        addSpellingToDB(new SpellingModel("S E C _ _ _ ?","N | D | I","O | N | D","I | L | O","O | N | D"));

        addSpellingToDB(new SpellingModel("_ E S _ R T  ?","A | D","O | I","D | E","D | E"));

        addSpellingToDB(new SpellingModel("S _ U R _ _ ?","O | C | E","O | I | N","I | L | O","O | C | E"));

        addSpellingToDB(new SpellingModel("L _ N G _ _ T ?","O | E | S","O | I | N","I | L | O","O | E | S"));

        addSpellingToDB(new SpellingModel("_ A T I O _ _ _ ?","N | N | A | L","O | I | N | L","I | L | O | E","N | N | A | L"));

        addSpellingToDB(new SpellingModel("C _ A _ S ?","A | N","O | I","L | S","L | S"));

        addSpellingToDB(new SpellingModel("H _ U S _ ?","O | E","O | I","L | S","O | E"));

        addSpellingToDB(new SpellingModel("_ _ N G O ?","O | E","M | A","L | S ","M | A"));

        addSpellingToDB(new SpellingModel("D O N _ _ Y ?","K | E","M | N","L | S ","K | E"));

        addSpellingToDB(new SpellingModel("M  O N _ _ Y ?","K | E","M | N","L | S ","K | E"));

        addSpellingToDB(new SpellingModel("P R _ _ A R _ ?","I | M | Y","A | M | B","E | M | C ","I | M | Y"));

        addSpellingToDB(new SpellingModel("F _ U _ _  ?","I | M | Y","R | I | T","E | M | C ","R | I | T"));

        addSpellingToDB(new SpellingModel("E N _ L _ S H  ?","G | I","R | I","M | C ","G | I"));

        addSpellingToDB(new SpellingModel("D E _ _ N I _ N  ?","I | M | Y","F | I | O","E | M | C ","F | I | O"));

        addSpellingToDB(new SpellingModel("P _ O V _ _ E ?","I | M | Y","R | I | T","R | I | D","R | I | D"));

        addSpellingToDB(new SpellingModel("M _ _ U  ?","E | N","R | I","M | C ","E | N"));

        addSpellingToDB(new SpellingModel("P E _ P _ _ ?","O | L | E","R | I | T","E | M | C ","O | L | E"));

        addSpellingToDB(new SpellingModel("W _ M _ N  ?","I | M","O | A","E | M","O | A"));

        addSpellingToDB(new SpellingModel("E V E R Y _ _ _ ?","D | A | Y","R | I | T","E | M | C ","D | A | Y"));

        addSpellingToDB(new SpellingModel("F _ N C T _ _ N  ?","I | M | Y","R | I | T","U | I | O","U | I | O"));

        addSpellingToDB(new SpellingModel("F _ R _ _ T  ?","I | M | Y","O | E | S","E | M | C ","O | E | S"));

        addSpellingToDB(new SpellingModel("A D _ _ _ E  ?","V | I | C","R | I | T","E | M | C ","V | I | C"));

        addSpellingToDB(new SpellingModel("T H _ U S _ _ D  ?","O | A | N","R | I | T","E | M | C ","O | A | N"));

        addSpellingToDB(new SpellingModel("B U _ _ E R F _ Y  ?","T | T | L","R | I | T","E | M | C ","T | T | L"));

        addSpellingToDB(new SpellingModel("S _ I D _ _  ?","O | A | N","P | E | R","E | M | C ","P | E | R"));

        addSpellingToDB(new SpellingModel("M O U _ T _ _ N  ?","O | A | N","R | I | T","N | A | I","N | A | I"));

        addSpellingToDB(new SpellingModel("F A _ _ _ R  ?","T | H | E","R | I | T","E | M | C ","T | H | E"));

        addSpellingToDB(new SpellingModel("M A _ _ C I A _  ?","O | A | N","R | I | T","G | I | N","G | I | N"));

        addSpellingToDB(new SpellingModel("S Y _ _ _ M  ?","S | T | E","R | I | T","E | M | C ","S | T | E"));

        addSpellingToDB(new SpellingModel("S M A _ _ E S _  ?","O | A | N","L | L | T","E | M | C ","L | L | T"));

        addSpellingToDB(new SpellingModel("S P _ L _ _ N G ?","E | L | I","R | I | T","U | I | O ","E | L | I"));

        addSpellingToDB(new SpellingModel("S _ C T _ _ N  ?","I | M | Y","E | I | O","E | M | C ","E | I | O"));

        addSpellingToDB(new SpellingModel("T H _ U S _ _ D  ?","V | I | C","R | I | T","O | A | N","O | A | N"));

        addSpellingToDB(new SpellingModel("R _ S _ A R C _  ?","E | E | H","R | I | T","E | M | C ","E | E | H"));

        addSpellingToDB(new SpellingModel("S I T _ _ T I O ?","T | T | L","U | A | N","E | M | C ","U | A | N"));

        addSpellingToDB(new SpellingModel("G _ I D _ _ I N E ?","O | A | N","P | E | R","U | E | L","U | E | L"));

        addSpellingToDB(new SpellingModel("H U N _ _ _ D  ?","D | R | E","R | I | T","N | I | O ","D | R | E"));

        addSpellingToDB(new SpellingModel("P R _ _ _ N C I A T I O N ?","O | U | N","R | I | T","E | M | C ","O | U | N"));

        addSpellingToDB(new SpellingModel("L _ _ D I N _ ?","O | A | N","E | A | G","G | I | N ","E | A | G"));

        addSpellingToDB(new SpellingModel("A L P _ A B _ _ I C A L  ?","H | E | T","R | I | T","E | M | C ","H | E | T"));

        addSpellingToDB(new SpellingModel("D _ F _ N _ T I O N ?","E | I | I","L | L | T","E | M | C ","E | I | I"));

        addSpellingToDB(new SpellingModel("E X P _ _ S _ I O N  ?","E | L | I","R | I | T","R | E | S","R | E | S"));

        addSpellingToDB(new SpellingModel("T R _ N _ L _ T I O N ?","I | M | Y","A | S | A","E | M | C ","A | S | A"));

        addSpellingToDB(new SpellingModel("H _ Y E P E _ T _ X T ?","E | I | C","R | I | T","E | R | E","E | R | E"));

        addSpellingToDB(new SpellingModel("S _ N T _ N C _ ?","E | E | E","R | I | T","E | M | C ","E | E | E"));

        addSpellingToDB(new SpellingModel("H _ G _ W _ Y ?","T | T | L","I | H | A","E | M | C","I | H | A"));

        addSpellingToDB(new SpellingModel("C _ N S T R _ C _ ?","O | U | T","P | E | R","U | E | L","O | U | T"));

        addSpellingToDB(new SpellingModel("E X _ E _ D _ T _ R E ?","D | R | E","R | I | T","P | N | U ","P | N | U "));

        addSpellingToDB(new SpellingModel("R _ A _ W _ Y ?","O | U | N","O | D | A","E | M | C ","O | D | A"));

        addSpellingToDB(new SpellingModel("L _ N G I T _ D _ N A L L Y ?","O | A | N","O | U | I","G | I | N ","O | U | I"));

        addSpellingToDB(new SpellingModel("M _ _ E M E _ T  ?","H | E | T","O | V | N","E | M | C ","O | V | N"));

        addSpellingToDB(new SpellingModel("O V E _ L O _ D _ N G ?","R | A | I","L | L | T","E | M | C ","R | A | I"));

        addSpellingToDB(new SpellingModel("C _ N _ T R _ C _ I O N ?","O | S | U | T","R | I | T | O","R | E | T | L","O | S | U | T"));

        addSpellingToDB(new SpellingModel("D _ S _ G R _ _ M E N T ?","C | S | U | T","R | I | T | O","I | A | E | E","I | A | E | E"));

        addSpellingToDB(new SpellingModel("C _ N T R _ C T _ R ?","E | I | C","R | I | T","O | A |O","O | A |O"));

        addSpellingToDB(new SpellingModel("C _ N T _ L _ V E R ?","A | I | E","R | I | T","E | M | C ","A | I | E"));

        addSpellingToDB(new SpellingModel("S _ G M _ N T A _ ?","T | T | L","E | E | L","E | M | C ","E | E | L"));

        addSpellingToDB(new SpellingModel("R E _ N F O _ C _ M E N T ?","I | R | E","P | E | R","U | E | L","I | R | E"));

        addSpellingToDB(new SpellingModel("N _ E _ L _ S S ?","E | D | E","R | I | T","P | N | U ","E | D | E"));

        addSpellingToDB(new SpellingModel("_ O _ D I T _ O N ?","O | U | N","O | D | A","C | N | I ","C | N | I "));

        addSpellingToDB(new SpellingModel("M _ T _ R _ A L ?","O | A | N","A | E | I","G | I | N ","A | E | I"));

        addSpellingToDB(new SpellingModel("S _ P E _ V _ S I O N ?","U | R | I","O | V | N","E | M | C ","U | R | I"));

        // This is the last of the 83 spelling inserts, so getAllSpelling reports 83 rows right
        // after a fresh seed.
        addSpellingToDB(new SpellingModel("C _ T A S T _ O P H _ C ?","R | A | I","A | R | I","E | M | C ","A | R | I"));

    }

    /**
     * Copies one SpellingModel into a new row of SPELLING_TABLE. The id column is left out of the
     * values so that SQLite assigns it. getSpelling fills the question column, which is why
     * getAllSpelling reads column 1 back with setSpelling.
     */
    private void addSpellingToDB(SpellingModel model) {
        // A new ContentValues object is built for each row, so no column value from a previous
        // insert carries over.
        ContentValues values = new ContentValues();

        values.put(KEY_QUES, model.getSpelling());

        values.put(KEY_ANSWER, model.getAnswer());

        values.put(KEY_OPTA, model.getOptA());

        values.put(KEY_OPTB, model.getOptB());

        values.put(KEY_OPTC, model.getOptC());


        // A null nullColumnHack works here because values always holds five entries. insert
        // returns the new row id, or -1 on error, and that result is not used.
        dbase.insert(SPELLING_TABLE, null, values);

        Log.e("db","bhagdgsj");

    }

    /**
     * Inserts the fixed multiple-choice questions in the order written, 149 in all. Each is built
     * as a Question and passed to addQuestionToDB. Each constructor call takes the question text,
     * three option strings and a fifth string. In q1, for example, the fifth string 5 is also its
     * second option.
     */
    private void addQuestions()
    {

        Question q1=new Question("How many fingers do you have in one hand ?","4","5","10","5");

        addQuestionToDB(q1);

        Question q2=new Question(" During which festival does Santa come to visit ?","Christmas","Diwali","Holi","Christmas");

        addQuestionToDB(q2);

        Question q3=new Question("Which number comes after the 5 ?","6","4","7","6");

        addQuestionToDB(q3);

        Question q4=new Question("What do you drink that comes from a cow ?","Milk","Butter","Water","Milk");

        addQuestionToDB(q4);

        Question q5=new Question("Which part of your body lets you see ?","Hand","Leg","Eye","Eye");

        addQuestionToDB(q5);

        Question q6=new Question("What colour are apples ?","Red","Yellow","Green","Red");

        addQuestionToDB(q6);

        Question q7=new Question("What is 5 x 5 ?","10","25","5","25");

        addQuestionToDB(q7);

        Question q8=new Question("What language do the people of Japan speak ?","Hindi","English","Japanese","Japanese");

        addQuestionToDB(q8);

        Question q9=new Question(" In which direction does the sun rise ?","East","North","south","East");

        addQuestionToDB(q9);

        Question q10=new Question("How many months do we have in a year ?","12","24","7","12");

        addQuestionToDB(q10);

        Question q11=new Question("How many days do we have in a year ?","365","300","350","365");

        addQuestionToDB(q11);

        Question q12=new Question("Which number comes after 6 ?","7","5","8","7");

        addQuestionToDB(q12);

        Question q13=new Question("How many colors are there in a rainbow ?","5","6","7","7");

        addQuestionToDB(q13);

        Question q14=new Question("What are your ears for ?","Wathcing","Walking","Listening/hearing","Listening/hearing");

        addQuestionToDB(q14);

        Question q15=new Question("Which day comes after Friday ?","Sunday","Saturday","Monday","Saturday");

        addQuestionToDB(q15);

        Question q16=new Question("Which animal is known as the Ship of the Desert ?","Camel","Donkey","Horse","Camel");

        addQuestionToDB(q16);

        Question q17=new Question("How many letters are there in the English alphabet ?","20","26","32","26");

        addQuestionToDB(q17);

        Question q18=new Question("We smell with our _______ ?","Eye","Nose","Hand","Nose");

        addQuestionToDB(q18);

        Question q19=new Question("5 + 5 ?","5","10","25","10");

        addQuestionToDB(q19);

        Question q20=new Question("Which is our national Bird?","Parrot","Pigeons","Peacock","Peacock");

        addQuestionToDB(q20);

        Question q21=new Question("Which is our national Fruit ?","Apple","Banana","Mango","Mango");

        addQuestionToDB(q21);

        Question q22=new Question("Which of the following is the number name of 8 ?","Seven","Eight","Five","Eight");

        addQuestionToDB(q22);

        Question q23=new Question("8 times 8 ?","80","72","64","64");

        addQuestionToDB(q23);

        Question q24=new Question("Which is the festival of colors ?","Holi","Diwali","Janmashtami","Holi");

        addQuestionToDB(q24);

        Question q25=new Question("Which number comes before 99 ?","100","98","97","98");

        addQuestionToDB(q25);

        Question q26=new Question("How many hands you have ?","1","2","None of above","2");

        addQuestionToDB(q26);

        Question q27=new Question("Which day comes before Monday  ?","Tuesday","Sunday","Friday","Sunday");

        addQuestionToDB(q27);

        Question q28=new Question("What is the capital city of Maharashtra state  ?","Lucknow","Mumbai","Gandhinagar","Mumbai");

        addQuestionToDB(q28);

        Question q29=new Question("Which number comes before 10000  ?","99999","9999","999","9999");

        addQuestionToDB(q29);

        Question q30=new Question("Who is known as the 'Iron man of India'  ?","Sardar Vallabhai Patel","Mahatma Gandhi","Jawaharlal Nehru","Sardar Vallabhai Patel");

        addQuestionToDB(q30);

        Question q31=new Question("Which day comes after Monday  ?","Tuesday","Sunday","Friday","Tuesday");

        addQuestionToDB(q31);

        Question q32=new Question("Which month comes after January  ?","February","March","December","February");

        addQuestionToDB(q32);

        Question q33=new Question("Which month comes before January  ?","February","March","December","December");

        addQuestionToDB(q33);

        Question q34=new Question("Which month comes before December  ?","November","January","October","November");

        addQuestionToDB(q34);

        Question q35=new Question(" How many Hours are in a Week ?","150","160","168","168");

        addQuestionToDB(q35);

        Question q36=new Question(" How many Minutes are in a Day ?","1340","1440","1540","1440");

        addQuestionToDB(q36);


        Question q37=new Question("How many Weeks are in a Year ?","51","52","53","52");

        addQuestionToDB(q37);


        Question q38=new Question("How many days are in a leap Year ?","364","365","366","366");

        addQuestionToDB(q38);

        Question q39=new Question("How many Seconds are in an Hour ?","3600","3700","3800","3600");

        addQuestionToDB(q39);

        Question q40=new Question("The capital of Uttarakhand is…. ?","Masoorie","Dehra Dun","Nainital","Dehra Dun");

        addQuestionToDB(q40);


        Question q41=new Question("When we are celebrate independence day ?","15th August","26th January","2nd Octomber","15th August");

        addQuestionToDB(q41);

        Question q42=new Question("When we are celebrate Republic day ?","15th August","26th January","2nd Octomber","26th January");

        addQuestionToDB(q42);

        Question q43=new Question("Which is the festival of color ?","Ram Navami","Holi","Janmashtami","Holi");

        addQuestionToDB(q43);

        Question q44=new Question("Who wrote the national anthem ?","Rabindranath Tagore","Mahatma gandhi","Bankim Chandra Chatterjee","Rabindranath Tagore");

        addQuestionToDB(q44);

        Question q45=new Question("Which month has the least numbr of days ?","January","May","February","February");

        addQuestionToDB(q45);

        Question q46=new Question("What is the shape of cricket boll ?","Tringle","Hexagon","Round","Round");

        addQuestionToDB(q46);

        Question q47=new Question("Who is sachin Tendulkar ?","Hockey Player","Chess Player","Cricketer","Cricketer");

        addQuestionToDB(q47);

        Question q48=new Question("What is the capital city of Gujarat state ?","Gandhinagar","Mumbai","Lucknow","Gandhinagar");

        addQuestionToDB(q48);

        Question q49=new Question("Which place is the capital city of Madhya Pradesh ?","Gandhinagar","Bhopal","Lucknow","Bhopal");

        addQuestionToDB(q49);

        Question q50=new Question("Who is the Father of the Nation in India ?","Sardar Vallabhai Patel","Mahatma Gandhi","Jawaharlal Nehru","Mahatma Gandhi");

        addQuestionToDB(q50);

        Question q51=new Question("How many seconds in one Minute ?","1","30","60","60");

        addQuestionToDB(q51);

        Question q52=new Question("How many hours in one day ?","1","20","24","24");

        addQuestionToDB(q52);

        Question q53=new Question("How many days in January ?","28","30","31","31");

        addQuestionToDB(q53);

        Question q54=new Question("How many days in February ?","28","30","31","28");

        addQuestionToDB(q54);

        Question q55=new Question("How many days in May ?","28","30","31","31");

        addQuestionToDB(q55);

        Question q56=new Question("How many days in Septmber ?","28","30","31","30");

        addQuestionToDB(q56);

        Question q57=new Question("Which date & year was Mahatma Gandhi born ?","2nd October 1869","31 October 1869","15th August 1947","2nd October 1869");

        addQuestionToDB(q57);

        Question q58=new Question("What is the colour of grass ?","Red","Yellow","Green","Green");

        addQuestionToDB(q58);

        Question q59=new Question("How many colours are there in our national flag ?","1","2","3","3");

        addQuestionToDB(q59);

        Question q60=new Question("What is the name of our planet we live on? ?","Earth","Mercury","Venus","Earth");

        addQuestionToDB(q60);

        Question q61=new Question("What is the name of our country? ?","Afghanistan","India","America","India");

        addQuestionToDB(q61);

        Question q62=new Question("What is the capital of our country ?","New Delhi","Bhopal","Ranchi","New Delhi");

        addQuestionToDB(q62);

        Question q63=new Question("What is the name of the largest animal on land ?","White Elephant","Asian Lion","Tiger","White Elephant");

        addQuestionToDB(q63);

        Question q64=new Question("What is the name of the largest animal in water ?","Dolphin","Blue Whale","Sea Turtle","Blue Whale");

        addQuestionToDB(q64);

        Question q65=new Question("Which is the fastest animal on the land ?","Cheetah","Asian Lion","Tiger","Cheetah");

        addQuestionToDB(q65);

        Question q66=new Question("Which is the most sensitive organ in our body ?","Hand","Leg","Skin","Skin");

        addQuestionToDB(q66);

        Question q67=new Question("Which is the principal source of energy for earth ?","Moon","Sun","Mercury","Sun");

        addQuestionToDB(q67);

        Question q68=new Question("Which is the longest river on the earth ?","Yamuna","Ganga","Nile","Nile");

        addQuestionToDB(q68);

        Question q69=new Question("Children’s day is celebrated on ?","31th Octomber","14th November","26th January","14th November");

        addQuestionToDB(q69);

        Question q70=new Question("Who was the first prime minister of India ?","Sardar Vallabhai Patel","Mahatma Gandhi","Jawaharlal Nehru","Jawaharlal Nehru");

        addQuestionToDB(q70);

        Question q71=new Question("How many Eyes do you have ?","1","2","3","2");

        addQuestionToDB(q71);


        Question q72=new Question("Which festival is known as the festival of lights ?","Holi","Diwali","Janmashtami","Diwali");

        addQuestionToDB(q72);

        Question q73=new Question("What is the capital city of Jharkhand state ?","Ranchi","Bhopal","Lucknow","Ranchi");

        addQuestionToDB(q73);

        Question q74=new Question("Choose the correct answer, Puducherry is a: ?","Village","Union Territory","Metropolitan","Union Territory");

        addQuestionToDB(q74);

        Question q75=new Question("Who is the current Chief Minister of Uttar Pradesh ?","Vijay Rupani","Amit Shah","Yogi Adityanath","Yogi Adityanath");

        addQuestionToDB(q75);

        Question q76=new Question("Which is the largest continent in the world ?","Asia","Africa","Europe","Asia");

        addQuestionToDB(q76);

        Question q77=new Question("Sania Mirza plays which sport ?","Woman Cricket","Lawn Tennis","Woman Hockey","Lawn Tennis");

        addQuestionToDB(q77);

        Question q78=new Question("Which is the National Sport of India ?","Tennis","Cricket","Hockey","Hockey");

        addQuestionToDB(q78);

        Question q79=new Question("Where is Golden Temple ?","New Delhi","Rajkot","Amritsar","Amritsar");

        addQuestionToDB(q79);

        Question q80=new Question("Which is the longest river of India ?","Ganga","Narmada","Yamuna","Ganga");

        addQuestionToDB(q80);

        Question q81=new Question("Kurukshetra is famous for ?","World war 2","Panipat Battel","Battle of Mahabharata","Battle of Mahabharata");

        addQuestionToDB(q81);

        Question q82=new Question("Sri Nagar is the capital of which Indian State ?","Gujarat","Jammu & Kashmir","Bihar","Jammu & Kashmir");

        addQuestionToDB(q82);

        Question q83=new Question("Which is the newest Indian State ?","Gujarat","Jammu & Kashmir","Telangana","Telangana");

        addQuestionToDB(q83);

        Question q84=new Question("Keyboard is an …… device.","Output","Input","None of Above","Input");

        addQuestionToDB(q84);

        Question q85=new Question("Ravan was the king of which kingdom ?","New Delhi","Lanka","Rajasthan","Lanka");

        addQuestionToDB(q85);

        Question q86=new Question("Who is our current defense minister ?","Nirmala Sitharaman","Rajnath Singh","Manohar Parrikar","Nirmala Sitharaman");

        addQuestionToDB(q86);

        Question q87=new Question("How many days are there in a fortnight.","Fourteen","Sixteen","Saventeen","Fourteen");

        addQuestionToDB(q87);

        Question q88=new Question("Which is India’s largest state by Area ?","Uttar Pradesh","Rajasthan","Gujarat","Rajasthan");

        addQuestionToDB(q88);

        Question q89=new Question("Which is India’s largest state by population ?","Uttar Pradesh","Rajasthan","Gujarat","Uttar Pradesh");

        addQuestionToDB(q89);

        Question q90=new Question("What is the next number in the following sequence– 2, 4, 6, 8… ?","9","10","11","10");

        addQuestionToDB(q90);

        Question q91=new Question("Who is Current PM of India ?","Narendra Modi","Rahul Gandhi","Lalu Prashad Yadav","Narendra Modi");

        addQuestionToDB(q91);

        Question q92=new Question("Who is current president of India ?","Lalu Prashad Yadav","Narendra Modi","Ram Nath Kovind","Ram Nath Kovind");

        addQuestionToDB(q92);

        Question q93=new Question("Where is the parliament of India ?","Mumbai","Lucknow","New Delhi","New Delhi");

        addQuestionToDB(q93);

        Question q94=new Question("How many legs the Cow ?","Four","Five","Six","Four");

        addQuestionToDB(q94);

        Question q95=new Question("How many finger of human body ?","10","20","25","20");

        addQuestionToDB(q95);

        Question q96=new Question("Name of Nation River of India: ","Ganga","Yamuna","Narmada","Ganga");

        addQuestionToDB(q96);

        Question q97=new Question("Name of Nation-Tree of India ?","Apple-tree","Orange-tree","Banyan-tree","Banyan-tree");

        addQuestionToDB(q97);

        Question q98=new Question("Name of National-Song ?","Jan Gan Man","Vande Mataram","Raghupati Raghav Raja Ram","Vande Mataram");

        addQuestionToDB(q98);

        Question q99=new Question("What is the Official Languages of India ?","English","Urdu","Hindi","Hindi");

        addQuestionToDB(q99);

        Question q100=new Question("When we celebrate Yoga Day ?","9 June","10 May","21 June","21 June");

        addQuestionToDB(q100);

        Question q101=new Question("What is eays works ?","See","smell","Listen","See");

        addQuestionToDB(q101);

        Question q102=new Question("What is nose work ?","See","smell","Listen","smell");

        addQuestionToDB(q102);

        Question q103=new Question("What is ear works ?","See","smell","Listen","Listen");

        addQuestionToDB(q103);

        Question q104=new Question("How many legs the Dog ?","Four","Five","Six","Four");

        addQuestionToDB(q104);

        Question q105=new Question("What is 10-2 ?","7","8","9","8");

        addQuestionToDB(q105);

        Question q106=new Question("What is 3*3 ","6","7","9","9");

        addQuestionToDB(q106);

        Question q107=new Question("Who was the first woman to go in space ?","Sonia Gandhi","Valentina Tereshkova","Sunita Williams","Valentina Tereshkova");

        addQuestionToDB(q107);

        Question q108=new Question("How many states in India ?","29","30","31","29");

        addQuestionToDB(q108);

        Question q109=new Question("What Color is Your Sky ?","Yellow","Red","Blue","Blue");

        addQuestionToDB(q109);

        Question q110=new Question("What color are tree leaves ?","Red","Green","Blue","Green");

        addQuestionToDB(q110);

        Question q111=new Question("What is your teeth colour ?","Red","White","Green","White");

        addQuestionToDB(q111);

        Question q112=new Question("How many players are there in a cricket team ?","10","11","12","11");

        addQuestionToDB(q112);

        Question q113=new Question("How many players are there in a Hocky team ?","10","11","12","11");

        addQuestionToDB(q113);

        Question q114=new Question("How many players are there in a Tennis ?","One","Two","Six","Two");

        addQuestionToDB(q114);

        Question q115=new Question("How many players are there in a football team ?","8","9","11","11");

        addQuestionToDB(q115);

        Question q116=new Question("Who is sachin Tendulkar ? ","Cricketer","Hockey player","Wrestling","Cricketer");

        addQuestionToDB(q116);


        Question q117=new Question("Who is dhyan chand ?","Cricketer","Hockey player","Wrestling","Hockey player");

        addQuestionToDB(q117);

        Question q118=new Question("Who is sushil kumar ?","Cricketer","Hockey player","Wrestling","Wrestling");

        addQuestionToDB(q118);

        Question q119=new Question("Who is kapil dev ?","Cricketer","Hockey player","Wrestling","Cricketer");

        addQuestionToDB(q119);

        Question q120=new Question("Who is the first citizen of India ?","President of India"," Prime minister of India","Chif minister of New Delhi","President of India");

        addQuestionToDB(q120);

        Question q121=new Question("Which is largest and deepest ocean in the world ?","Atlantic Ocean","Indian Ocean","Pacific Ocean","Pacific Ocean");

        addQuestionToDB(q121);

        Question q122=new Question("Who owns the GPS system ?","Indian government","United States government","Pakistan government","United States government");

        addQuestionToDB(q122);


        Question q123=new Question("Where fish is live ?","Sky","Soil","Water","Water");

        addQuestionToDB(q123);

        Question q124=new Question("Which animal is known as king of forest ?","Tiger","Monkey","Lion","Lion");

        addQuestionToDB(q124);

        Question q125=new Question("Where is tajmahal situated ?","Agra","Lucknow","Bhopal","Agra");

        addQuestionToDB(q125);

        Question q126=new Question("Which planet is known as the Red Planet ? ","Mercury","Venus","Mars","Mars");

        addQuestionToDB(q126);

        Question q127=new Question("What is the next number in the following sequence– 3, 6, 9, 12,... ?","15","17","19","15");

        addQuestionToDB(q127);

        Question q128=new Question("How many legs does a spider have ?","Six","Eight","Ten","Eight");

        addQuestionToDB(q128);

        Question q129=new Question("How many Eeys does a human have ?","One","Two","Three","Two");

        addQuestionToDB(q129);

        Question q130=new Question("How many hands does a human have ?","One","Two","Three","Two");

        addQuestionToDB(q130);

        Question q131=new Question("How many heart does a human have ?","One","Two ","Three","One");

        addQuestionToDB(q131);

        Question q132=new Question("What is 7+1+3= ?","10","11","12","11");

        addQuestionToDB(q132);

        Question q133=new Question("what 9*4 ?","5","13","36","36");

        addQuestionToDB(q133);

        Question q134=new Question("Whho is MS Dhoni ?","Cricketer","Hokey Player","Chess Player","Cricketer");

        addQuestionToDB(q134);

        Question q135=new Question("Which is the tallest animal on the earth ?","Lion","Elephant","Giraffe","Giraffe");

        addQuestionToDB(q135);

        Question q136=new Question("Which is the largest fish in the world ? ","Whale shark","Blue whale","White whale","Whale shark");

        addQuestionToDB(q136);

        Question q137=new Question("Which is the largest country (area) in the world ?","India","Japan","Russia","Russia");

        addQuestionToDB(q137);

        Question q138=new Question("Which is the most spoken language in the world ?","English","Mandarin","Spanish","Mandarin");

        addQuestionToDB(q138);

        Question q139=new Question("Which is the largest ocean in the world ?","Pacific Ocean","Indian Ocean","Asiatic Ocean","Pacific Ocean");

        addQuestionToDB(q139);

        Question q140=new Question("Who said “Inquilab Zindabad” ?","Mahatma Gandhi","Sardar VallabhaBhi Pate","Shaheed Bhagat Singh","Shaheed Bhagat Singh");

        addQuestionToDB(q140);

        Question q141=new Question("Puducherry is a: ?","Village","Union Territory","Metropolitan","Union Territory");

        addQuestionToDB(q141);

        Question q142=new Question("Who wrote the book “My Experiment With Truth” ?","Mahatma Gandhi","Sardar VallabhaBhi Pate","Shaheed Bhagat Singh","Mahatma Gandhi");

        addQuestionToDB(q142);

        Question q143=new Question("What is the name of the Longest Railway Platform in India ?","New Delhi","Lucknow","Kharagpur","Kharagpur");

        addQuestionToDB(q143);

        Question q144=new Question("Thailand is famous for ?","White Elephant","Giraffe","Lion","White Elephant");

        addQuestionToDB(q144);

        Question q145=new Question("What is the name of the Smallest continent ?","Asia","Australia","Europe","Australia");

        addQuestionToDB(q145);

        Question q146=new Question("What is the name of Biggest planet in the solar system ? ","Mars","Earth","Jupiter","Jupiter");

        addQuestionToDB(q146);

        Question q147=new Question("Which number come after 25 ?","23","24","26","26");

        addQuestionToDB(q147);

        Question q148=new Question("What is the Source of Ganga River ?","Himalaya","Girnar","Gangotri","Gangotri");

        addQuestionToDB(q148);

        // q149 is the last insert, so a fresh seed leaves 149 rows, and getAllQuestions then sets
        // rowCount to 149.
        Question q149=new Question("When we can cross the road ?","Red Signal","Yellow Signal","Green Signal","Green Signal");

        addQuestionToDB(q149);

    }

    /**
     *
     * @param question  Question type data
     * Inserting Question Into database
     */
    public void addQuestionToDB(Question question)
    {
        // Uses the same mapping as addSpellingToDB, but writes into DB_TABLE. Because this method
        // is public, callers can add questions after seeding, provided dbase has already been set
        // by onCreate or by a getAll call.
        ContentValues values = new ContentValues();

        values.put(KEY_QUES, question.getQuestion());

        values.put(KEY_ANSWER, question.getAnswer());

        values.put(KEY_OPTA, question.getOptA());

        values.put(KEY_OPTB, question.getOptB());

        values.put(KEY_OPTC, question.getOptC());

        // Writes through the shared handle instead of calling getWritableDatabase, so the row goes
        // to whatever database dbase currently points at. The returned row id, or -1 on error, is
        // discarded.
        dbase.insert(DB_TABLE, null, values);
    }

    /**
     *
     * @return list of question
     * Method used to get all the questions stored in the database
     *
     */
    public List<Question> getAllQuestions()
    {
        // A new list is built on each call, so callers own it, and an empty table yields an empty
        // list rather than null.
        List<Question> quesList = new ArrayList<Question>();

        // There is no ORDER BY, so the list order is whatever order SQLite returns the rows in.
        String select = "SELECT * FROM "+DB_TABLE;//will select all the values from database

        // Opening the database here is what triggers onCreate or onUpgrade on first use. The
        // handle replaces dbase and is not closed, so later inserts through dbase reuse it.
        dbase = this.getReadableDatabase();//open the database for reading
        // rawQuery runs the fixed SELECT with no bound arguments, and the cursor holds the whole
        // result for the loop below.
        Cursor cursor = dbase.rawQuery(select, null);
        // Recorded before iterating, this equals the size of the list returned below, for example
        // 149 after a fresh seed.
        rowCount = cursor.getCount();
        // moveToFirst returns false for an empty result, which skips the do-while. Without this
        // guard, the loop body would read from a cursor positioned before the first row.
        if (cursor.moveToFirst())
        {
            do
            {
                // A new object is made for each row and filled only through setters, so Question
                // needs a no-argument constructor alongside the five-argument one used during
                // seeding.
                Question quest = new Question();//create object
                // Positions 0 to 5 follow the CREATE order id, question, answer, optA, optB, optC,
                // and SELECT * keeps that order. Reordering the columns in onCreate would
                // therefore shuffle these fields without raising any error.
                quest.setId(cursor.getInt(0));
                quest.setQuestion(cursor.getString(1));
                quest.setAnswer(cursor.getString(2));
                quest.setOptA(cursor.getString(3));
                quest.setOptB(cursor.getString(4));
                quest.setOptC(cursor.getString(5));
                quesList.add(quest);
            }
            while (cursor.moveToNext());
            //moveToNext moves cursor to next value
        }
        // Only the cursor is closed; the database handle stays open in dbase for later calls.
        cursor.close();
        return quesList;
    }

    /**
     * Mirrors getAllQuestions for SPELLING_TABLE, reading the same six positions into
     * SpellingModel objects and likewise overwriting rowCount.
     */
    public List<SpellingModel> getAllSpelling()
    {
        List<SpellingModel> quesList = new ArrayList<SpellingModel>();

        String select = "SELECT * FROM "+SPELLING_TABLE;

        // As in getAllQuestions, opening the database here can trigger creation and seeding on
        // first use, and the handle replaces dbase.
        dbase = this.getReadableDatabase();

        Cursor cursor = dbase.rawQuery(select, null);
        // After this line, getRowCount reports the spelling count, 83 after a fresh seed,
        // replacing any question count stored earlier.
        rowCount = cursor.getCount();
        // A fixed debug line, logged once per call before any rows are read.
        Log.e("jjhdfhk","djdhfjhdjjdh");
        // Same empty-result guard as getAllQuestions: an empty table returns an empty list.
        if (cursor.moveToFirst())
        {
            do
            {
                SpellingModel model = new SpellingModel();


                model.setId(cursor.getInt(0));
                // Column 1 was filled from getSpelling on insert, so it goes back through
                // setSpelling.
                model.setSpelling(cursor.getString(1));
                model.setAnswer(cursor.getString(2));
                model.setOptA(cursor.getString(3));
                model.setOptB(cursor.getString(4));
                model.setOptC(cursor.getString(5));
                quesList.add(model);
            }
            while (cursor.moveToNext());
        }
        // The cursor is closed before returning; the list holds copies of the strings, so it stays
        // usable afterwards.
        cursor.close();
        return quesList;
    }

    /**
     *
     * @param sqLiteDatabase sqlitedatabase
     * @param i  oldVersion-Integer, the old database version
     * @param i1 newVersion-Integer, the new database version
     *           This function has no return value but performs the action of dropping the old table
     * and recreating the a new table
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1)
    {
        // Both tables are dropped here, so every question and spelling row is lost and then
        // reseeded. Rows from any earlier version are not carried over.
        String drop = "DROP TABLE IF EXISTS "+DB_TABLE;
        // The version numbers i and i1 are never read, so any upgrade, from version 1 to 2 for
        // example, takes the same drop-and-reseed path.
        sqLiteDatabase.execSQL(drop);
        // The two tables do not refer to each other, so the order of the drops does not matter.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+SPELLING_TABLE);
        // onCreate is reused to rebuild the schema. Both tables dropped just above are recreated
        // empty, and both seeding steps then run again.
        onCreate(sqLiteDatabase);
    }

    /**
     * Returns the count from the most recent getAllQuestions or getAllSpelling call on this helper
     * instance, or 0 if neither has run. It does not query the database, so rows added later
     * through addQuestionToDB are not counted until the next read.
     */
    public int getRowCount()
    {
        return rowCount;
    }
}
