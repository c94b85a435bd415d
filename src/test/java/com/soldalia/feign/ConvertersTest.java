package com.soldalia.feign;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collection;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.converter.GenericHttpMessageConverter;
import org.springframework.mock.http.MockHttpInputMessage;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;

class ConvertersTest {

    @Test
    void scannedConvertersReadOnlyResponseAndNeverWrite() throws Exception {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.registerBean(Gson.class);
        context.registerBean(ObjectMapper.class);
        context.scan("com.soldalia.feign");
        context.refresh();
        Collection<GenericHttpMessageConverter> converters = context.getBeansOfType(GenericHttpMessageConverter.class).values();
        assertEquals(2, converters.size());
        Type type = new ParameterizedTypeReference<Response<Pageable>>() {}.getType();
        String json = "{\"code\":7,\"message\":\"ok\",\"data\":{\"pageNumber\":2,\"pageSize\":20}}";
        for (GenericHttpMessageConverter<?> converter : converters) {
            assertTrue(converter.canRead(type, null, APPLICATION_JSON));
            assertEquals("Response(code=7, message=ok, data=Pageable(pageNumber=2, pageSize=20))",
                    converter.read(type, null, new MockHttpInputMessage(json.getBytes())).toString());
            assertFalse(converter.canRead(String.class, null, APPLICATION_JSON));
            assertFalse(converter.canWrite(type, Response.class, APPLICATION_JSON));
        }
    }
}
