package com.soldalia.feign;

import lombok.Data;

@Data
public class Response<T> {

    int code;

    String message;

    T data;

}
