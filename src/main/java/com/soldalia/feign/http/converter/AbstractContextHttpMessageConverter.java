package com.soldalia.feign.http.converter;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import lombok.NonNull;

import org.apache.commons.lang3.Validate;
import org.springframework.core.ResolvableType;
import org.springframework.http.MediaType;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

public abstract class AbstractContextHttpMessageConverter<Context> extends MappingJackson2HttpMessageConverter {

    protected Class<Context> contextClass;

    @SuppressWarnings("unchecked")
    public AbstractContextHttpMessageConverter(@NonNull ObjectMapper objectMapper) {
        super(objectMapper);
        Type[] params = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        this.contextClass = (Class<Context>) ResolvableType.forType(params[0]).resolve();
    }

    protected boolean supports(Class<?> clazz) {
        return this.contextClass.isAssignableFrom(clazz);
    }

    @Override
    public boolean canRead(Type type, Class<?> contextClass, MediaType mediaType) {
        Validate.notNull(type, "The Type is not null");
        if (null != contextClass) {
            type = getJavaType(type, contextClass).getRawClass();
        }
        return supports(ResolvableType.forType(type).resolve()) && canRead(mediaType);
    }

    @Override
    public boolean canWrite(Type type, Class<?> clazz, MediaType mediaType) {
        return false;
    }
}
