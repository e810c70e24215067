/*
 * Unrelated methods with no fields. They throw wrapped exceptions, return new Date objects,
 * compare clock readings to pick a printed message, print Hello from static methods, or loop ten
 * times with empty bodies. Nothing is shared between calls, so each method's behaviour is fixed by
 * its own body.
 */
package com.galdador.qndzsmw.placeholder;

import java.util.Date;

public class PlaceholderTwo {
    /**
     * The checked Exception is caught on the spot and wrapped as the cause of a RuntimeException.
     * Every call throws, with getCause() carrying the message Failed.
     */
    public void throwWrappedErrorD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call creates a new Date for the current instant.
     */
    public Date currentDateFive() {
        return new Date();
    }

    /**
     * time is captured, then one fresh reading is tested with less-than and another with equality.
     * Example: time 3000 with readings 3000 and 3002 prints the forward message. The first message
     * needs the wall clock to move back between reads.
     */
    public void checkTimeFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkTimeFive; on a fast machine, equal readings within one
     * millisecond select the still message.
     */
    public void checkTimeFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void throwWrappedErrorC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void checkTimeThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedErrorB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, which may even be null, and prints Hello on its own line.
     */
    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingCharlie(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty steps, i from 0 to 9, then returns; countLoopB and countLoopA are the same.
     */
    public void countLoopC() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoopB() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoopA() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like throwWrappedErrorD, it never returns normally.
     */
    public void throwWrappedErrorA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last clock check, with the same three messages chosen by the two later readings.
     */
    public void checkTimeOne() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
