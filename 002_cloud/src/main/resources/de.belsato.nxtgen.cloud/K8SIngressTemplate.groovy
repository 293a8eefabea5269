def service = element.getTaggedValue('service')
"""apiVersion: networking.k8s.io/v1
kind: Ingress
metadata:
  name: ${service}-ingress
spec:
  rules:
    - http:
        paths:
          - path: ${element.getTaggedValue('path')}
            pathType: Prefix
            backend:
              service:
                name: ${service}
                port:
                  number: ${element.getTaggedValue('port')}
"""
