/*
 * Standalone methods that share no state. They run empty ten-step loops, compare clock readings
 * and print one of three messages, return new Date objects, throw a RuntimeException around a
 * checked Exception, or print Hello. None of the methods depends on another, so they can be called
 * in any order.
 */
package com.galdador.qndzsmw.placeholder;

import java.util.Date;

public class PlaceholderFour {
    /**
     * i runs from 0 to 9 with an empty body, so the method returns after ten steps and changes
     * nothing; countLoopK to countLoopF behave the same.
     */
    public void countLoopL() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoopK() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoopJ() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoopI() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoopH() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoopG() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoopF() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Three clock readings are involved: time, one compared with less-than and a fresh one
     * compared with equality. Example: time 1000, first reading 1000, second 1001 prints the
     * forward message. currentTimeMillis is wall-clock time, so the first branch runs only if the
     * clock is set back.
     */
    public void checkFlowFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkFlowFour, with its own readings.
     */
    public void checkFlowThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkFlowTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds.
     */
    public Date currentDateFourteen() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException.
     * Callers need no throws clause, and getCause() returns the original with message Failed.
     */
    public void throwWrappedProblemB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like throwWrappedProblemB: every call ends in a RuntimeException.
     */
    public void throwWrappedProblemA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThirteen() {
        return new Date();
    }

    public void checkFlowOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwelve() {
        return new Date();
    }

    /**
     * Has a main-style argument array but never reads it, and prints Hello followed by a line
     * break.
     */
    public static void printMessageDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessageCharlie(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessageBravo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as printMessageDelta: the arguments are ignored and Hello is printed.
     */
    public static void printMessageAlpha(String[] args) {
        System.out.println("Hello");
    }
}
