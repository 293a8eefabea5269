"""package ${element.packageName};

import org.springframework.stereotype.Service;

@Service
public class ${element.name} {
}
"""
