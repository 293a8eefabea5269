"""package ${element.packageName};

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ${element.name} {

    public static void main(String[] args) {
        SpringApplication.run(${element.name}.class, args);
    }
}
"""
