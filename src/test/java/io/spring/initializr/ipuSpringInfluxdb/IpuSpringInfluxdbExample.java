/*
 * Starts the Spring Boot context and looks up the CustomizeTemplate bean. It prints each content's
 * path and each module's name, each followed by its application tag.
 */
package io.spring.initializr.ipuSpringInfluxdb;

import io.spring.initializr.others.CustomizeTemplate;
import io.spring.initializr.others.RenderContent;
import io.spring.initializr.others.RenderModule;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class IpuSpringInfluxdbExample {

    public static void main(String[] args) {
        // Lookup by type fails if the context holds no CustomizeTemplate bean or more than one.
        CustomizeTemplate template = SpringApplication.run(IpuSpringInfluxdbExample.class, args).getBean(CustomizeTemplate.class);
        for (RenderContent content : template.findContents()) {
            // Each printed line is a fixed label, then the path, then the application, joined by
            // single spaces.
            System.out.println("content " + content.getPath() + " " + content.getApplication());
        }
        for (RenderModule module : template.findModules()) {
            System.out.println("module " + module.getName() + " " + module.getApplication());
        }
    }
}
