/*
 * Spring bean that ties the context-aware converter base to Response values and passes it the
 * Jackson ObjectMapper that Spring injects.
 */
package com.soldalia.feign.http.converter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.soldalia.feign.Response;

import org.springframework.stereotype.Component;

@Component
public class JacksonHttpMessageConverter extends AbstractContextHttpMessageConverter<Response<?>> {

    public JacksonHttpMessageConverter(ObjectMapper objectMapper) {
        super(objectMapper);
    }
}
