/*
 * Spring component that reads JSON into Response or its subclasses, since the base class matches
 * payloads against the type argument Response<?>.
 */
package com.soldalia.feign.gson;

import com.google.gson.Gson;
import com.soldalia.feign.AbstractGsonHttpMessageConverter;
import com.soldalia.feign.Response;

import lombok.NonNull;

import org.springframework.stereotype.Component;

@Component
public class ResponseGsonHttpMessageConverter extends AbstractGsonHttpMessageConverter<Response<?>> {

    public ResponseGsonHttpMessageConverter(@NonNull Gson gson) {
        super(gson);
    }
}
