/*
 * Page number and page size pair; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.soldalia.feign;

import lombok.Data;

@Data
public class Pageable {

    int pageNumber;

    int pageSize;

}
