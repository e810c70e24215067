/*
 * Implemented by BaseBean, whose isSuccess means code 200 and whose msg is its message field.
 */
package com.garvevia.base.data.bean;

/**
 * What the call adapters read from any server answer: success and its message.
 */
public interface IBaseBean {
    boolean isSuccess();

    String msg();
}
