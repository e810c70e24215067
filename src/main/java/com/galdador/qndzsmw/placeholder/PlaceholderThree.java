/*
 * Methods with no shared state. Some build Date objects, some run three-way clock comparisons that
 * print a message, some throw a wrapped exception, and others print Hello or run empty loops. Each
 * method can be called alone and in any order.
 */
package com.galdador.qndzsmw.placeholder;

import java.util.Date;

public class PlaceholderThree {
    /**
     * A new Date set to the current time is built on every call.
     */
    public Date currentDateEleven() {
        return new Date();
    }

    /**
     * Example: time 2000, first reading 2000 (not less), second reading 2000 (equal) prints the
     * still message. With 2001 as the second reading, it prints the forward message.
     */
    public void checkStepThree() {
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
     * The checked Exception is caught immediately and rethrown inside a RuntimeException, so every
     * call throws and getCause() keeps the message Failed.
     */
    public void throwWrappedIssueB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTen() {
        return new Date();
    }

    /**
     * Throws exactly like throwWrappedIssueB.
     */
    public void throwWrappedIssueA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateNine() {
        return new Date();
    }

    public void checkStepTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateEight() {
        return new Date();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public void checkStepOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    /**
     * The argument array is not read; the method only writes Hello to standard output.
     */
    public static void printNoticeGolf(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeCharlie(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, i from 0 to 9; nothing is changed or returned.
     */
    public void countLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same ten empty iterations as countLoopE.
     */
    public void countLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
